// Stand-in for the EasyPay assist part of the Paytm SDK (not served by Maven Central; a plain
// stand-in that lets the app's code run): one scripted step on a bank page, as JavaScript.
package easypay.appinvoke.entity;

public class Operation {

    private String jsTemplate;

    public String getJsTemplate() {
        return jsTemplate;
    }
}
