package net.http.client.support;

/** The one cookie store, under the name these callers import. */
public class CookieStore extends oe.px.mm.vs.CookieStore {
}
