// Stand-in for the HyperSDK payment SDK (not served by Maven Central; a plain stand-in that lets
// the app's code run): the channel on which the app could answer an SDK event. The stand-in asks
// nothing back, so the channel carries no calls.
package in.dortarix.hypersdk.data;

public interface DortarixResponseHandler {
}
