/*
 * Holds the permission name string for this package under a nested permission class.
 */
package obbemex.assetconnect.nit;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "obbemex.assetconnect.nit.permission.C2D_MESSAGE";
    }
}
