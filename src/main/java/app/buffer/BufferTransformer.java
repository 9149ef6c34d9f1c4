package app.buffer;

import options.LoadOptions;

import webdav.WebDavService;

/**
 * Maps a service to a service; an implementation may return its input.
 */
public interface BufferTransformer {
    WebDavService transform(WebDavService service, LoadOptions options);
}
