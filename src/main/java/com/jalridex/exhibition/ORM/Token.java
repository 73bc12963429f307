/*
 * A Sugar ORM record pairing a token with a hall; the empty constructor lets Sugar rebuild stored
 * rows.
 */
package com.jalridex.exhibition.ORM;

import com.orm.SugarRecord;

public class Token extends SugarRecord {
    public String token;

    public String hall;

    public Token(String token, String hall) {
        this.token = token;
        this.hall = hall;
    }

    public Token() {
    }
}
