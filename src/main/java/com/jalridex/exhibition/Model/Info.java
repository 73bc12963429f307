/*
 * A plain holder with no methods and no parcel support. Maps keeps one value per hall, Mp3s keeps
 * one per hall and language, and the remaining strings are links.
 */
package com.jalridex.exhibition.Model;

/**
 * The fair's basic information: floor map images, audio tours and web links.
 */
public class Info {
    public Maps maps;
    public Mp3s mp3s;
    public String tibe_2017_web;
    public String tibe_2017_fans;
    public String tibe_ig;
    public String tibe_foundation_web;
    public String tibe_foundation_fans;

    public static class Maps {
        public String hall1;
        public String hall3;
    }

    public static class Mp3s {
        public String hall1_ch;
        public String hall1_en;
        public String hall3_ch;
        public String hall3_en;
    }
}
