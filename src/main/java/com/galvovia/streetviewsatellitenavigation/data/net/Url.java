/*
 * Holds mutable static fields for the scheme, host and port of the endpoint, plus three URL
 * strings that start empty.
 */
package com.galvovia.streetviewsatellitenavigation.data.net;

public class Url {

    public static String API_SCHEMA = "http";
    public static String API_DOMAIN = "api.service.example";
    public static int API_PORT = 8000;


    public static String userUrl = "";
    public static String privacyUrl =  "";
    public static String childrenPrivacyUrl =  "";
}
