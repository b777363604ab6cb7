// Stand-in for the Sina SDK's access token: a token and its expiry.
package unnamed;

public class SinaAccessToken {
    private final String token;
    private final String expiresIn;

    public SinaAccessToken(String token, String expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
    }

    public String getToken() {
        return token;
    }
}
