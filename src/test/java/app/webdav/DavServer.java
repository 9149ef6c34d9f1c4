/*
 * Starts an embedded Tomcat with a single writable WebdavServlet mapped to every path. It serves
 * the files folder of a new temporary directory and sits behind a filter that passes only requests
 * carrying the exact expected Basic Authorization header. Tests write fixtures straight into root
 * and reach the same files over HTTP through url. close stops and destroys Tomcat but leaves the
 * temporary directory on disk.
 */
package app.webdav;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import jakarta.servlet.Filter;
import jakarta.servlet.FilterChain;
import jakarta.servlet.ServletException;
import jakarta.servlet.ServletRequest;
import jakarta.servlet.ServletResponse;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.Wrapper;
import org.apache.catalina.servlets.WebdavServlet;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.descriptor.web.FilterDef;
import org.apache.tomcat.util.descriptor.web.FilterMap;

/** A WebDAV server on a free local port (Tomcat's WebdavServlet over a temporary folder) with Basic auth. */
public final class DavServer implements AutoCloseable {
    /**
     * The folder the servlet serves: a file at root/books/a.txt is the resource url + books/a.txt.
     */
    public final File root;
    public final String url;
    private final Tomcat tomcat;

    public DavServer(String user, String password) throws Exception {
        File base = Files.createTempDirectory("dav").toFile();
        root = new File(base, "files");
        root.mkdirs();
        tomcat = new Tomcat();
        // Tomcat's work files live beside the served folder, not inside it, so they never show up
        // in listings.
        tomcat.setBaseDir(new File(base, "tomcat").getPath());
        // Port 0 takes a free port; the port actually bound is read after start.
        tomcat.setPort(0);
        Context context = tomcat.addContext("", root.getAbsolutePath());
        Wrapper servlet = Tomcat.addServlet(context, "dav", new WebdavServlet());
        // With readonly false the servlet accepts PUT, DELETE, COPY, MOVE and LOCK. With listings
        // true it lists folders.
        servlet.addInitParameter("readonly", "false");
        servlet.addInitParameter("listings", "true");
        context.addServletMappingDecoded("/*", "dav");
        // The whole header string must match, so a different user, password or scheme gets 401.
        // For reader and secret it is Basic followed by the Base64 of reader:secret.
        String expected = "Basic " + Base64.getEncoder().encodeToString((user + ":" + password).getBytes(StandardCharsets.ISO_8859_1));
        FilterDef auth = new FilterDef();
        auth.setFilterName("auth");
        auth.setFilter(new Filter() {
            @Override
            public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException {
                if (expected.equals(((HttpServletRequest) request).getHeader("Authorization"))) {
                    chain.doFilter(request, response);
                } else {
                    ((HttpServletResponse) response).setHeader("WWW-Authenticate", "Basic realm=\"dav\"");
                    ((HttpServletResponse) response).sendError(401);
                }
            }
        });
        context.addFilterDef(auth);
        FilterMap map = new FilterMap();
        map.setFilterName("auth");
        map.addURLPattern("/*");
        context.addFilterMap(map);
        // getConnector creates the default connector when none exists; without it the server would
        // not listen.
        tomcat.getConnector();
        tomcat.start();
        // Ends in a slash so tests append paths such as books/ directly.
        url = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort() + "/";
    }

    @Override
    public void close() throws Exception {
        tomcat.stop();
        tomcat.destroy();
    }
}
