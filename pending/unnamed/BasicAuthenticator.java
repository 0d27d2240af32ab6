/*
 * Answers an authentication challenge by retrying the response's request with a Basic
 * Authorization header built from the stored username and password. It returns null to stop when
 * that request already carried the header.
 */
package unnamed;

public class BasicAuthenticator implements Authenticator {

    private final String username;
    private final String password;

    public BasicAuthenticator(String username, String password) {
        this.username = username;
        this.password = password;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // Check if we've already tried authenticating (avoid infinite loops)
        if (response.request().header("Authorization") != null) {
            return null; // Give up - already tried authenticating
        }

        // Prints the response and its challenges to standard output on every retry attempted.
        System.out.println("Authenticating for response: " + response);
        System.out.println("Challenges: " + response.challenges());

        String credential = Credentials.basic(username, password);

        return response.request().newBuilder()
                .header("Authorization", credential)
                .build();
    }
}
