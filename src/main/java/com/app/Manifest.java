/*
 * Holds a permission name as a string constant that code can reference.
 */
package com.app;

/**
 * Manifest references class.
 */
public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "com.forfun.whd.permission.C2D_MESSAGE";
    }
}
