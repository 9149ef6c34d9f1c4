/*
 * Holds the suspended state of getByteArrayAwait on an AnalyzeUrl: on resume it stores the result,
 * sets the sign bit of label and re-enters that method with itself.
 */
package app.analyze;

import sb.tr.ii.AnalyzeUrl;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ByteArrayContinuation extends ContinuationImpl {
	
	public Object result;
	public int label;
	
	public ByteArrayContinuation( AnalyzeUrl url, Continuation continuation ) {
		super(continuation);
		this.url = url;
	}
	
	@Override
	public final Object invokeSuspend( Object result ) {
		this.result = result;
		
		label |= Integer.MIN_VALUE;
		return url.getByteArrayAwait(this);
	}

public final AnalyzeUrl url;
	
	
	
	
	
	
}
