/*
 * A WebDavService subclass carrying one resource's metadata; the constructor passes s and
 * authorization up to WebDavService and keeps the remaining values in final fields.
 */
package app.webdav;

import app.dialog2.FunctionAdapter;

import core.ConfigHolder;

/**
 * A WebDAV resource with its name, modification time, content type, href and length.
 */
public final class WebDavResource extends WebDavService {
	public final String contentType;

	public final String displayName;
	public final String href;
	public final long lastModified;

	public final long contentLength;

	/**
	 * Runs after the super call but before the constructor's field assignments, so FunctionAdapter
	 * receives this while those fields are still unset.
	 */
	public final ConfigHolder flow = new ConfigHolder(new FunctionAdapter(this, 8));
	public static final int DEFAULT_DEPTH = 0;

	public WebDavResource(String s, BasicAuth authorization, String d, String cl, long lm, String ct, String h, long cs) {
		super(s, authorization); displayName = d; lastModified = lm; contentType = ct; href = h; contentLength = cs;
}}
