/*
 * Callback pair reporting either a successful response body or an error message.
 */
package obbemex.assetconnect.nit.data.api;

public interface IWebListener {

    void success(String body);
    void error(String error);
}
