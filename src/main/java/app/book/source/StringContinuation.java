package app.book.source;

public final class StringContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object value;
   public int state;
   public final ReplaceRuleFragmentHost executor;
   public String first;
   public String second;

   @Override
   public final Object invokeSuspend(Object result) {
      this.value = result;
      // The sign bit marks a resumption of evaluateString.
      this.state |= Integer.MIN_VALUE;
      result = this.executor.evaluateString(null, null, null, this);
      // Finished values are boxed in ResultBox, while the suspension marker passes through
      // unchanged.
      return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : result;
   }

   public StringContinuation(ReplaceRuleFragmentHost executor, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.executor = executor;
   }
}
