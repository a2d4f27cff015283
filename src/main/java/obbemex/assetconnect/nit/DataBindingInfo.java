/*
 * An empty class with no fields, methods or state.
 */
package obbemex.assetconnect.nit;

public class DataBindingInfo {
}
