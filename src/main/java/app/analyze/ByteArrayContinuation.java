package app.analyze;

import sb.tr.ii.AnalyzeUrl;

public final class ByteArrayContinuation extends IOl1OoIOllOO.IIlO1l_2 {
	
	public Object result;
	public int label;
	
	public ByteArrayContinuation( AnalyzeUrl url, ol1O1OlI11.IIlO1l_2 continuation ) {
		super(continuation);
		this.url = url;
	}
	
	@Override
	public final Object invokeSuspend( Object result ) {
		this.result = result;
		
		// The sign bit of label is set before this continuation is passed back.
		label |= Integer.MIN_VALUE;
		return url.getByteArrayAwait(this);
	}

public final AnalyzeUrl url;
	
	
	
	
	
	
}
