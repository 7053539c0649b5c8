/*
 * Static accessors for four string values under the keys "lat", "lng", "reg" and "vehicle": each
 * getter passes its key and null to g.a and returns the result, and each setter passes its key and
 * value to g.b.
 */
package com.norrerio.findmycar.other;

import b.c.a.g;

/**
 * The Class PrefStore.
 */
public class PrefStore {

    public static String getLat() {
        return g.a("lat", null);
    }
    public static void setLat(String lat) {
        g.b("lat", lat);
    }

    public static String getLng() {
        return g.a("lng", null);
    }
    public static void setLng(String lng) {
        g.b("lng", lng);
    }

    public static String getReg() {
        return g.a("reg", null);
    }
    /**
     * VehicleResultCallback stores the chosen vehicle's registration under this key.
     */
    public static void setReg(String reg) {
        g.b("reg", reg);
    }
    public static String getVehicle() {
        return g.a("vehicle", null);
    }
    /**
     * Both vehicle click listeners pass the literal "vehicle" here.
     */
    public static void setVehicle(String vehicle) {
        g.b("vehicle", vehicle);
    }
}
