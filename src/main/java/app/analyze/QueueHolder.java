/*
 * Plain mutable grouping of a short code, a raw LinkedList and request headers.
 */
package app.analyze;

import app.request.RequestHeaders;

import java.util.LinkedList;

public final class QueueHolder {
   public short code;
   public LinkedList queue;
   public RequestHeaders headers;
}
