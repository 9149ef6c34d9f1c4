package app.webdav;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import okhttp3.Credentials;

import uv.pn.tn.data.entities.Server;

/**
 * Stores and encodes username and password credentials
 * for HTTP Basic authentication.
 *
 * @property username The username to include in the credentials
 * @property password The password to include in the credentials
 * @property charset The charset used when encoding the credentials (ISO-8859-1)
 */
public final class BasicAuth {
    public final Charset charset;
    // Pre-encoded HTTP Basic credentials
    public final String headerName;
    public final String headerValue;
    public final String username;
    public final String password;

    public BasicAuth(Server.WebDavConfig config) { this(config.getUsername(), config.getPassword() ); }
    public BasicAuth(String username, String password)  {
        this.username = username; this.password = password;
        // Characters outside ISO-8859-1 cannot be encoded faithfully in the header value.
        Charset cs = StandardCharsets.ISO_8859_1;
        this.charset = cs;
        this.headerName = "Authorization";
        // Derived once here and never rebuilt. For example, user "u" with password "p" gives
        // "Basic dTpw", the Base64 of "u:p".
        this.headerValue = Credentials.basic(username, password, this.charset);
    }

    @Override
    public String toString() {
        return this.username + ':' + this.password;
    }



    @Override
    public int hashCode() {
        // Throws NullPointerException if username or password is null, although equals accepts
        // nulls.
        return ((this.username.hashCode() * 31 + this.password.hashCode()) * 31) + this.charset.hashCode();
    }



    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BasicAuth) {
                BasicAuth that = (BasicAuth)other;
                // headerValue is derived from these three fields, so it is not compared
                // separately.
                if (Objects.equals(this.username, that.username) && Objects.equals(this.password, that.password) && Objects.equals(this.charset, that.charset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

}
