/*
 * Holds the app's custom permission name as a constant string.
 */
package com.calvotor.wwetap;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.calvotor.wwetap.permission.C2D_MESSAGE";
    }
}
