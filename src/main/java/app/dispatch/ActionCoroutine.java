/*
 * Runs one small completion action against a single captured object, picked by an integer code
 * fixed when the instance is built. A caller uses the three-argument invoke, which builds a fresh
 * instance with the same target and code and at once runs invokeSuspend on it with Unit.
 * invokeSuspend casts the target to the type tied to that code and then does one thing: it shows a
 * message, launches a load task, refreshes or reloads a view model, clears a loading flag or task,
 * reloads a path, stops the target or calls the web view initializer. Both fields are final and
 * set only in the constructor, so the code and target never change after construction. The target
 * must have the type that the code expects, or the cast throws ClassCastException.
 */
package app.dispatch;

import app.book.search.SearchViewModel;
import app.book.task.BookTaskViewModel;
import app.book.ui.BookViewModel;
import app.book.view.BookGroupLoadTask;
import app.book.view.BookGroupViewModel;
import app.book.view.BookInfoLoadTask;
import app.book.view.BookInfoViewModel;
import app.book.view.BookListLoadTask;
import app.book.view.BookListViewModel;
import app.book.view.BookSourceLoadTask;
import app.book.view.BookSourceViewModel;
import app.book.view.PlaybackOutput;
import app.book.view.PlaybackOutputTask;
import app.book.view.ReaderViewModel;
import app.book.view.SettingViewModel;
import localimport.BookImportViewModel;
import app.chapter.ChapterViewModel;
import app.coroutines.Splitter;
import app.detail.DetailViewModel;
import app.explore.ExploreViewModel;
import app.file.FileViewModel;
import app.file.FolderViewModel;
import app.flow.callback.PendingValue;
import app.fonts.FontViewModel;
import app.progress.ProgressViewModel;
import app.reader.ReaderConfigViewModel;
import app.source.SourceViewModel;
import app.webpage.WebViewInitializer;
import coroutine.ApplicationOwner;

import bt.DL;

import com.duoduo.books.novel.R;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import functions.Function3;
import kotlinx.coroutines.CoroutineScope;

import novel.chapterlist.ChapterListViewModel;

/**
 * Shared suspend lambda; {@link #state} selects which completion action runs on {@link #target}.
 */
public final class ActionCoroutine extends SuspendLambda implements Function3 {
    /**
     * Selects the branch in both invokeSuspend and invoke. Codes 0 to 27 have their own cases, and
     * any other value falls to the default branches, which treat the target as a
     * WebViewInitializer.
     */
    public final int state;
    /**
     * The object the action runs on. It is held as Object and cast per branch, so a mismatch with
     * state shows up only when the action runs.
     */
    public final Object target;

    /**
     * Passes arity 3 to SuspendLambda to match the three arguments of Function3.invoke; completion
     * is the continuation this lambda reports to.
     */
    public ActionCoroutine(Object target, Continuation completion, int state) {
        super(3, completion);
        this.state = state;
        this.target = target;
    }

    /**
     * Every branch first calls ResultKt.throwOnFailure, so a failed Result passed in is rethrown
     * before any action runs. Every branch then returns Unit. For example, with state 14 and
     * result Unit.INSTANCE, the check passes, SearchViewModel.refresh() runs and Unit is returned.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // The same Unit instance is the return value of every branch.
        Unit unitValue = Unit.INSTANCE;
        // A local copy of the final field, so every branch casts the same reference.
        Object target = this.target;
        switch (state) {
          // Shows the success string resource through Splitter, using the context of the
          // ActionViewModel target.
          case 0:
            ResultKt.throwOnFailure(result);
            Splitter.showMessage(((ActionViewModel) target).getContext(), R.string.success);
            return unitValue;
          case 1:
            ResultKt.throwOnFailure(result);
            BookListViewModel item = (BookListViewModel) target;
            // The view model is passed to launch and is also bound into the new task. The two
            // nulls and the trailing 31 are passed as they are. The same call shape appears in
            // cases 2, 3, 4 and 5.
            ApplicationOwner.launch(item, null, null, new BookListLoadTask(item, null, 0), 31);
            return unitValue;
          case 2:
            ResultKt.throwOnFailure(result);
            BookInfoViewModel view = (BookInfoViewModel) target;
            // Same launch pattern as case 1, with a BookInfoLoadTask bound to the
            // BookInfoViewModel.
            ApplicationOwner.launch(view, null, null, new BookInfoLoadTask(view, null, 0), 31);
            return unitValue;
          case 3:
            ResultKt.throwOnFailure(result);
            PlaybackOutput output = (PlaybackOutput) target;
            // Here the target is a PlaybackOutput rather than a view model, and it is handed to
            // launch and to its PlaybackOutputTask in the same way.
            ApplicationOwner.launch(output, null, null, new PlaybackOutputTask(output, null, 0), 31);
            return unitValue;
          case 4:
            ResultKt.throwOnFailure(result);
            BookSourceViewModel sourceViewModel = (BookSourceViewModel) target;
            // Unlike the other launch cases, BookSourceLoadTask is built with two arguments, the
            // view model and null, with no trailing 0.
            ApplicationOwner.launch(sourceViewModel, null, null, new BookSourceLoadTask(sourceViewModel, null), 31);
            return unitValue;
          case 5:
            ResultKt.throwOnFailure(result);
            BookGroupViewModel groupViewModel = (BookGroupViewModel) target;
            // Launches a BookGroupLoadTask bound to the group view model, with the same launch
            // arguments as case 1.
            ApplicationOwner.launch(groupViewModel, null, null, new BookGroupLoadTask(groupViewModel, null, 0), 31);
            return unitValue;
          case 6:
            // Cases 6 and 7 both end in refresh() on a SettingViewModel. The only difference is
            // the code that selects them.
            ResultKt.throwOnFailure(result);
            ((SettingViewModel) target).refresh();
            return unitValue;
          case 7:
            // Same action as case 6.
            ResultKt.throwOnFailure(result);
            ((SettingViewModel) target).refresh();
            return unitValue;
          case 8:
            // Cases 8 and 9 both refresh a ReaderViewModel.
            ResultKt.throwOnFailure(result);
            ((ReaderViewModel) target).refresh();
            return unitValue;
          case 9:
            // Same action as case 8.
            ResultKt.throwOnFailure(result);
            ((ReaderViewModel) target).refresh();
            return unitValue;
          case 10:
            // Calls reload() on the FontViewModel rather than refresh().
            ResultKt.throwOnFailure(result);
            ((FontViewModel) target).reload();
            return unitValue;
          case 11:
            // invoke reaches this code with a PendingValue and a Throwable. The branch uses
            // neither, and only turns the loading value off.
            ResultKt.throwOnFailure(result);
            ProgressViewModel progressViewModel = (ProgressViewModel) target;
            progressViewModel.loading.setValue(Boolean.FALSE);
            return unitValue;
          case 12:
            // Shows a fixed literal text through Splitter.showText, not a string resource, using
            // the BookImportViewModel's context.
            ResultKt.throwOnFailure(result);
            Splitter.showText(((BookImportViewModel) target).getContext(),
                    "\u6dfb\u52a0\u4e66\u67b6\u6210\u529f");
            return unitValue;
          case 13:
            // Calls stopSelf() on the DL target. Like cases 11 and 15, invoke reaches this code
            // with a PendingValue and a Throwable.
            ResultKt.throwOnFailure(result);
            ((DL) target).stopSelf();
            return unitValue;
          case 14:
            // Refreshes the SearchViewModel.
            ResultKt.throwOnFailure(result);
            ((SearchViewModel) target).refresh();
            return unitValue;
          case 15:
            // Sets the ChapterViewModel's loading value to false, the same kind of step as case 11
            // on a different type.
            ResultKt.throwOnFailure(result);
            ((ChapterViewModel) target).loading.setValue(Boolean.FALSE);
            return unitValue;
          case 16:
            // Clears the ChapterListViewModel's task by setting it to null.
            ResultKt.throwOnFailure(result);
            ((ChapterListViewModel) target).setTask(null);
            return unitValue;
          case 17:
            // Shows the cache-cleared string resource using the BookViewModel's context. Case 23
            // does the same for DetailViewModel.
            ResultKt.throwOnFailure(result);
            Splitter.showMessage(((BookViewModel) target).getContext(), R.string.clear_cache_success);
            return unitValue;
          case 18:
            // Cases 18 and 19 both refresh a ReaderConfigViewModel.
            ResultKt.throwOnFailure(result);
            ((ReaderConfigViewModel) target).refresh();
            return unitValue;
          case 19:
            // Same action as case 18.
            ResultKt.throwOnFailure(result);
            ((ReaderConfigViewModel) target).refresh();
            return unitValue;
          case 20:
            // Reloads the folder at the path it already holds, so its listing is read again for
            // the same location. invoke passes a Boolean for this code but the value does not
            // change the step.
            ResultKt.throwOnFailure(result);
            FolderViewModel folderViewModel = (FolderViewModel) target;
            // getCurrentPath() is read before loadPath runs, so the reload uses the path as it was
            // when this branch started.
            folderViewModel.loadPath(folderViewModel.getCurrentPath());
            return unitValue;
          case 21:
            // The same reload-current-path step as case 20, on a FileViewModel.
            ResultKt.throwOnFailure(result);
            FileViewModel fileViewModel = (FileViewModel) target;
            fileViewModel.loadPath(fileViewModel.getCurrentPath());
            return unitValue;
          case 22:
            // Refreshes the BookTaskViewModel.
            ResultKt.throwOnFailure(result);
            ((BookTaskViewModel) target).refresh();
            return unitValue;
          case 23:
            // Shows the cache-cleared string resource using the DetailViewModel's context.
            ResultKt.throwOnFailure(result);
            Splitter.showMessage(((DetailViewModel) target).getContext(), R.string.clear_cache_success);
            return unitValue;
          case 24:
            // Refreshes the SourceViewModel. invoke passes a Throwable for this code, but it does
            // not reach this branch.
            ResultKt.throwOnFailure(result);
            ((SourceViewModel) target).refresh();
            return unitValue;
          case 25:
            // Refreshes the ExploreViewModel. The List that invoke receives for this code is not
            // forwarded here.
            ResultKt.throwOnFailure(result);
            ((ExploreViewModel) target).refresh();
            return unitValue;
          case 26:
            // Cases 26, 27 and the default all call call() on a WebViewInitializer.
            ResultKt.throwOnFailure(result);
            ((WebViewInitializer) target).call();
            return unitValue;
          case 27:
            // Same action as case 26, with the cast held in a local first.
            ResultKt.throwOnFailure(result);
            WebViewInitializer webViewInitializer = (WebViewInitializer) target;
            webViewInitializer.call();
            return unitValue;
          // Reached for code 28, which invoke's default builds, and for any other code outside 0
          // to 27.
          default:
            ResultKt.throwOnFailure(result);
            ((WebViewInitializer) target).call();
            return unitValue;
        }
    }

    /**
     * Entry point for Function3. It casts the arguments for the current code, builds a new
     * ActionCoroutine with the same target, and runs its invokeSuspend directly instead of
     * starting a coroutine. Any exception from the action, including a rethrown failure, goes
     * straight to the caller. The return value is always Unit.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Each branch casts this target to the type that its invokeSuspend case expects, so a
        // wrong target fails here before the action runs.
        Object target = this.target;

        // Most codes expect a CoroutineScope and a Unit. Codes 11, 13 and 15 expect a PendingValue
        // and a Throwable, 20 and 21 a Boolean, 24 a Throwable and 25 a List. A different runtime
        // type throws ClassCastException at the cast.
        switch (state) {
            case 0: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                // The new instance gets the caller's continuation as its completion, and the same
                // code, so invokeSuspend takes the matching case.
                ActionCoroutine coroutine = new ActionCoroutine((ActionViewModel) target, continuation, 0);
                Unit unitValue = Unit.INSTANCE;
                // invokeSuspend is called with Unit, so throwOnFailure inside it always passes on
                // this path.
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 1: {
                // Unlike case 0, this branch does not cast p2, so p2 of any type is accepted.
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookListViewModel) target, continuation, 1);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookInfoViewModel) target, continuation, 2);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 3: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((PlaybackOutput) target, continuation, 3);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 4: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookSourceViewModel) target, continuation, 4);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 5: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookGroupViewModel) target, continuation, 5);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 6: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((SettingViewModel) target, continuation, 6);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 7: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((SettingViewModel) target, continuation, 7);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 8: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ReaderViewModel) target, continuation, 8);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 9: {
                // Like case 1, p2 is not cast for this code.
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p3;
                ReaderViewModel view = (ReaderViewModel) target;
                ActionCoroutine coroutine = new ActionCoroutine(view, continuation, 9);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 10: {
                // p2 is not cast here either, so any value is accepted for the font reload.
                CoroutineScope scope = (CoroutineScope) p1;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((FontViewModel) target, continuation, 10);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 11: {
                // For this code the first argument must be a PendingValue rather than a
                // CoroutineScope.
                PendingValue pendingValue = (PendingValue) p1;
                Throwable throwable = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ProgressViewModel) target, continuation, 11);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 12: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookImportViewModel) target, continuation, 12);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 13: {
                // Same argument shape as case 11. Only the target type and the code differ.
                PendingValue pendingValue = (PendingValue) p1;
                Throwable throwable = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((DL) target, continuation, 13);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 14: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((SearchViewModel) target, continuation, 14);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 15: {
                // Same argument shape as cases 11 and 13.
                PendingValue pendingValue = (PendingValue) p1;
                Throwable throwable = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ChapterViewModel) target, continuation, 15);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 16: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ChapterListViewModel) target, continuation, 16);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 17: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookViewModel) target, continuation, 17);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 18: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ReaderConfigViewModel) target, continuation, 18);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 19: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ReaderConfigViewModel) target, continuation, 19);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) p1;
                // The second argument is unboxed, so a null p2 throws NullPointerException before
                // the folder reload runs.
                boolean flag = ((Boolean) p2).booleanValue();
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((FolderViewModel) target, continuation, 20);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 21: {
                CoroutineScope scope = (CoroutineScope) p1;
                // Same unboxing as case 20, so a null p2 also throws here.
                boolean flag = ((Boolean) p2).booleanValue();
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((FileViewModel) target, continuation, 21);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 22: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((BookTaskViewModel) target, continuation, 22);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 23: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((DetailViewModel) target, continuation, 23);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 24: {
                CoroutineScope scope = (CoroutineScope) p1;
                // The second argument is cast to Throwable, but only the code and target decide
                // what runs.
                Throwable throwable = (Throwable) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((SourceViewModel) target, continuation, 24);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 25: {
                CoroutineScope scope = (CoroutineScope) p1;
                // The List is cast and checked but not passed on. The new instance carries only
                // the target and the code.
                List list = (List) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((ExploreViewModel) target, continuation, 25);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 26: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((WebViewInitializer) target, continuation, 26);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            case 27: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                ActionCoroutine coroutine = new ActionCoroutine((WebViewInitializer) target, continuation, 27);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
            // Any code outside 0 to 27 lands here. It builds code 28, which invokeSuspend's
            // default branch handles as a WebViewInitializer call.
            default: {
                CoroutineScope scope = (CoroutineScope) p1;
                Unit unit = (Unit) p2;
                Continuation continuation = (Continuation) p3;
                // The code is fixed at 28 rather than copied from state, so an unexpected code
                // never reaches a numbered case in invokeSuspend.
                ActionCoroutine coroutine = new ActionCoroutine((WebViewInitializer) target, continuation, 28);
                Unit unitValue = Unit.INSTANCE;
                coroutine.invokeSuspend(unitValue);
                return unitValue;
            }
        }
    }
}
