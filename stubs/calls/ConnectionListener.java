// Stand-in for the Play services client library's connection callbacks: told when a client has
// connected, or could not.
package calls;

import service.ServiceClient;

public interface ConnectionListener {
    /**
     * A failure also hands over the client, where the library's failure listener gets a
     * ConnectionResult.
     */
    void onConnectionEvent(ServiceClient client);
}
