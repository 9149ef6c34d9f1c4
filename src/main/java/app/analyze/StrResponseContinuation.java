/*
 * Holds the suspended state of getStrResponseAwait on an AnalyzeUrl. Its fields keep values across
 * a suspension. On resume it stores the result in input, sets the sign bit of resultState and
 * re-enters that call with null, null, false and itself.
 */
package app.analyze;

import sb.tr.ii.AnalyzeUrl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StrResponseContinuation extends ContinuationImpl {
	
	public Object input;
	public int resultState;
	
	public Object data;
	public int position;
	public String text;
	public String key;
	public boolean cached;
	public int retries;
	public ConcurrentRecord record;
	
	public StrResponseContinuation( AnalyzeUrl url, Continuation continuation ) {
		super(continuation);
		this.url = url;
	}
	
	@Override
	public final Object invokeSuspend( Object result ) {
		this.input = result;
		
		resultState |= Integer.MIN_VALUE;
		return url.getStrResponseAwait(null, null, false, this);
	}

public final AnalyzeUrl url;
	
	
	
	
	
}
