/*
 * Three plain strings with no behaviour; nothing here converts or checks them.
 */
package com.jalridex.exhibition.Model;

/**
 * The booth card the floor map shows for a tapped booth.
 */
public class BrandMap {
    public String image;
    public String name;
    public String place;
}
