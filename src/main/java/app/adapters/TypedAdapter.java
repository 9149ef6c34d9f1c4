/*
 * Implements several unrelated callback interfaces, where the int fixed at construction picks the
 * branch in the shared methods and target holds the object each branch casts and acts on. Kind 10
 * drives HostActivity search, 23 SearchScreen search, 27 FilterPage queries, and 14 a key-value
 * table rendered as a query string. Methods without a switch cast target directly, so each
 * instance must only receive calls that match its target's type. traverseRanges is the one
 * recursive routine; it collects the token ranges that can follow a grammar state.
 */
package app.adapters;

import compat.InsetsState;
import app.ui.compat.ParentLayout;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import media.MediaMetadataCompat;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import coordinator.CoordinatorLayout;

import bh.SearchScreen;

import bo.HostActivity;

import cn.hutool.core.codec.PercentCodec;

import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.WeakHashMap;

import widgets.MenuHoverListener;
import widgets.QueryTextListener;

// One class serving several callbacks; "kind" selects the behaviour and "target" holds its subject.
public final class TypedAdapter implements streams.StreamSource, transcode.ResourceConverter, QueryTextListener, compat.InsetsListener, MenuHoverListener {
   /**
    * Read by the switches in onQueryTextSubmit, onSearchTextChanged and toString; any value not
    * listed there takes that method's default branch.
    */
   public final int kind;
   /**
    * Left null by the (int, boolean) constructor and by kind 11. It is a new Bundle for kind 13, a
    * Slots(2) for other kinds in the int constructor, and a PairTable in the Map constructor.
    */
   public Object target;

   public TypedAdapter(int i, boolean b) {
      this.kind = i;
   }

   /**
    * A key listed in METADATA_KEYS_TYPE must be registered with type 1 to take text, while
    * unlisted keys are accepted. The target must be a Bundle, such as the one kind 13 creates.
    */
   public void putBundleText(String s, String s1) {
      maps.KeyTypeMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
      if (keyTypes.containsKey(s) && ((Integer)keyTypes.get(s)).intValue() != 1) {
         throw new IllegalArgumentException(app.dispatch.MiscUtils.concatThree("The ", s, " key cannot be used to put a CharSequence"));
      }
      ((Bundle)this.target).putCharSequence(s, s1);
   }

   public void onAudioSinkError(Exception e) {
      logging.LogWriter.error("Audio sink error", e);
      ResourceHolder holder = ((audio.AudioOutput)this.target).eventDispatcher;
      Handler handler = (Handler)holder.target;
      // With no handler on the dispatcher the error is only logged. Otherwise a DispatchTask with
      // code 8 is posted, so delivery happens on that handler's thread.
      if (handler != null) {
         handler.post(new audio.DispatchTask(holder, e, 8));
      }
   }

   @Override
   public boolean onQueryTextSubmit(String s) {
      switch(this.kind) {
         case 10: {
            checks.Preconditions.checkNotNull(s, "query");
            HostActivity activity = (HostActivity)this.target;
            int flag = HostActivity.instanceFlag;
            activity.getSearchView().clearFocus();
            return false;
         }
         case 23: {
            checks.Preconditions.checkNotNull(s, "query");
            SearchScreen screen = (SearchScreen)this.target;
            String query = text.StringUtils.trim(s).toString();
            checks.Preconditions.checkNotNull(query, "query");
            // A blank query starts no search, but the search view still loses focus below.
            if (!text.StringUtils.isBlank(query)) {
               jobs.SourceListener job = screen.searchJob;
               // Cancelling the previous job keeps a single search in searchJob, so results from
               // an older query cannot arrive after the reset.
               if (job != null) {
                  job.cancel(null);
               }

               // The adapter, the pager's items and its page number are reset before launching, so
               // the new search fills from page 0.
               screen.getResultAdapter().reset();
               screen.getPager().items.clear();
               screen.getPager().page = 0;
               screen.getPager();
               screen.getBinding().recyclerView.setAutoLoading(true);
               ui.ViewTools.refresh(screen.getBinding().emptyView);
               lifecycle.OwnerScope scope = lifecycle.ScopeProvider.scopeOf(screen);
               threads.WorkDispatcher dispatcher = jobs.DefaultDispatcher.dispatcher;
               // Runs SearchQueryTask on the IO dispatcher within the screen's scope. The job is
               // stored so the next submit can cancel it.
               screen.searchJob = jobs.JobLauncher.launch(scope, threads.IoDispatcher.shared, null,
                     new queries.SearchQueryTask(screen, query, null), 2);
            }

            screen.getSearchView().clearFocus();
            return false;
         }
         default:
            return false;
      }
   }

   /**
    * Removes only the callbacks tagged with this builder, which are the ones scheduleSubMenuOpen
    * posts.
    */
   @Override
   public void cancelPendingOpen(MenuBuilder builder, MenuItem item) {
      ((menus.MenuPopupHost)this.target).handler.removeCallbacksAndMessages(builder);
   }

   /**
    * The request gets a clone of the indexed header rather than the shared instance. When the name
    * is absent, the header stays null; a failed lookup is passed on to the caller.
    */
   @Override
   public InputStream openStream(String s) throws IOException {
      archive.ArchiveReader reader = (archive.ArchiveReader)this.target;
      archivemodel.ArchiveIndex index = (archivemodel.ArchiveIndex)reader.source;
      archivemodel.EntryHeader header = null;
      try {
         archivemodel.EntryHeader found = (archivemodel.EntryHeader)index.getEntries().get(s);
         if (found != null) {
            header = (archivemodel.EntryHeader)found.clone();
         }
      } catch (IOException e) {
         // a failed lookup is passed on to the caller
         throw e;
      }
      InputStream stream = reader.openEntry(new archivemodel.EntryRequest(header, false));
      return new streams.WrappedInputStream(stream);
   }

   @Override
   public res.ResourceHandle wrapInsets(res.ResourceHandle resource, config.LoadOptions options) {
      Resources resources = (Resources)this.target;
      // A null resource yields null instead of a wrapper around nothing.
      if (resource == null) {
         return null;
      }
      return new drawables.LazyDrawableResource(resources, resource);
   }

   /**
    * Adds to result the token ranges reachable from state by following epsilon, predicate and
    * rule-call edges. It adds -2 when the walk ends with a null context and -1 when the context
    * has an empty path. visited stops re-entry of a (state, context) pair. calledRules marks rules
    * currently being entered, so rule calls that loop back are not followed again.
    */
   public void traverseRanges(grammar.GrammarState state, grammar.CallContext context, intervals.RangeSet result, HashSet visited, BitSet calledRules) {
      grammar.StateMachine machine = (grammar.StateMachine)this.target;
      int maxTokenType = machine.maxTokenType;
      int index = 0;
      if (visited.add(new grammar.ConfigKey(state, 0, context))) {
         if (state == null) {
            if (context == null) {
               result.add(-2);
               return;
            }

            if (context.hasEmptyPath()) {
               result.add(-1);
               return;
            }
         }

         if (state instanceof grammar.RuleEndState) {
            if (context == null) {
               result.add(-2);
               return;
            }

            if (context.hasEmptyPath()) {
               result.add(-1);
               return;
            }

            // At a rule end with a real caller context, the walk continues from each stored return
            // state with that entry's parent context. The rule's bit is cleared for the duration
            // and set again afterwards if it was set, both on normal return and when an error
            // propagates.
            if (context != grammar.CallContext.EMPTY) {
               boolean wasCalled = calledRules.get(state.ruleIndex);

               try {
                  calledRules.clear(state.ruleIndex);

                  for(; index < context.size(); ++index) {
                     this.traverseRanges((grammar.GrammarState)((ArrayList)machine.states).get(context.returnStateAt(index)),
                           context.parentAt(index), result, visited, calledRules);
                  }
               } catch (Throwable error) {
                  if (wasCalled) {
                     calledRules.set(state.ruleIndex);
                  }

                  throw error;
               }

               if (wasCalled) {
                  calledRules.set(state.ruleIndex);
                  return;
               }

               return;
            }
         }

         int size = state.transitions.size();

         for(int i = 0; i < size; ++i) {
            grammar.Edge edge = state.transition(i);
            // A rule call is followed only if its target rule is not already being entered. The
            // child context records the follow state, so reaching that rule's end resumes there.
            // The bit is cleared in finally so sibling edges see the original set.
            if (edge.getClass() == grammar.RuleCallEdge.class) {
               grammar.RuleCallEdge call = (grammar.RuleCallEdge)edge;
               if (!calledRules.get(call.target.ruleIndex)) {
                  grammar.ChildContext child = grammar.ChildContext.create(context, call.followState.stateNumber);

                  try {
                     calledRules.set(((grammar.RuleCallEdge)edge).target.ruleIndex);
                     this.traverseRanges(edge.target, child, result, visited, calledRules);
                  } finally {
                     calledRules.clear(call.target.ruleIndex);
                  }
               }
            } else if (edge instanceof grammar.PredicateEdge) {
               this.traverseRanges(edge.target, context, result, visited, calledRules);
            } else if (edge.isEpsilon()) {
               this.traverseRanges(edge.target, context, result, visited, calledRules);
            } else if (edge.getClass() == grammar.WildcardEdge.class) {
               // A wildcard edge matches any token type from 1 to maxTokenType.
               intervals.RangeSet allTokens = new intervals.RangeSet();
               allTokens.addRange(1, maxTokenType);
               result.addAll(allTokens);
            } else {
               intervals.RangeSet label = edge.label();
               if (label != null) {
                  // An inverted set contributes the complement of its label within 1 to
                  // maxTokenType. For example, with maxTokenType 10 and label {3..4}, the result
                  // is {1..2, 5..10}.
                  if (edge instanceof grammar.InvertedSetEdge) {
                     intervals.RangeSet allTokens = new intervals.RangeSet();
                     allTokens.addRange(1, maxTokenType);
                     if (allTokens.isEmpty()) {
                        label = null;
                     } else if (label.isEmpty()) {
                        label = new intervals.RangeSet(allTokens);
                     } else if (allTokens.isEmpty()) {
                        label = new intervals.RangeSet();
                     } else {
                        // removes the label's ranges from the full token range
                        intervals.RangeSet remaining = new intervals.RangeSet(allTokens);
                        ArrayList rightRanges = label.ranges;
                        if (!label.isEmpty()) {
                           int resultIndex = 0;
                           int rightIndex = 0;
                           // This is a two-pointer walk over both sorted range lists. In the
                           // example, remaining [1..10] against [3..4] splits into [1..2] at index
                           // 0 and [5..10] inserted at index 1. The right index then advances and
                           // the loop ends.
                           while (resultIndex < remaining.ranges.size() && rightIndex < rightRanges.size()) {
                              intervals.Range resultRange = (intervals.Range)remaining.ranges.get(resultIndex);
                              intervals.Range rightRange = (intervals.Range)rightRanges.get(rightIndex);
                              int rightEnd = rightRange.end;
                              int resultStart = resultRange.start;
                              // A right range ending before the current range starts is skipped by
                              // advancing rightIndex. A right range starting after the current
                              // range ends advances resultIndex instead.
                              if (rightEnd >= resultStart) {
                                 int rightStart = rightRange.start;
                                 int resultEnd = resultRange.end;
                                 if (rightStart > resultEnd) {
                                    ++resultIndex;
                                    continue;
                                 }

                                 intervals.Range before;
                                 if (rightStart > resultStart) {
                                    before = new intervals.Range(resultStart, --rightStart);
                                 } else {
                                    before = null;
                                 }

                                 intervals.Range after;
                                 if (rightEnd < resultEnd) {
                                    after = new intervals.Range(++rightEnd, resultEnd);
                                 } else {
                                    after = null;
                                 }

                                 // When nothing is left on either side, the current range is
                                 // removed and the same right range is tested against the next
                                 // one. When only a prefix is left, the right range reaches past
                                 // this range, so it is kept for the following ranges.
                                 if (before == null) {
                                    if (after == null) {
                                       remaining.ranges.remove(resultIndex);
                                       continue;
                                    }

                                    remaining.ranges.set(resultIndex, after);
                                 } else {
                                    if (after == null) {
                                       remaining.ranges.set(resultIndex, before);
                                       ++resultIndex;
                                       continue;
                                    }

                                    remaining.ranges.set(resultIndex, before);
                                    ++resultIndex;
                                    // Keeps the part left after the right range. resultIndex now
                                    // points to it, so the next right range is tested against this
                                    // remainder.
                                    remaining.ranges.add(resultIndex, after);
                                 }
                              }

                              ++rightIndex;
                           }
                        }

                        label = remaining;
                     }
                  }

                  result.addAll(label);
               }
            }
         }
      }
   }

   @Override
   public void scheduleSubMenuOpen(MenuBuilder builder, menus.MenuEntry item) {
      menus.MenuPopupHost host = (menus.MenuPopupHost)this.target;
      Handler handler = host.handler;
      menus.MenuInfo noMenu = null;
      // A null token removes every pending callback, including any earlier SubMenuOpenTask.
      handler.removeCallbacksAndMessages(null);
      ArrayList shownMenus = host.shownMenus;
      int size = shownMenus.size();
      int i = 0;

      while(true) {
         if (i >= size) {
            i = -1;
            break;
         }

         if (builder == ((menus.MenuInfo)shownMenus.get(i)).menu) {
            break;
         }

         ++i;
      }

      // A builder that is not among the shown menus schedules nothing.
      if (i == -1) {
         return;
      }

      ++i;
      // The task gets the menu shown after the builder's. For example, with shown menus [A, B],
      // builder A gives B and builder B gives null.
      menus.MenuInfo next = i < shownMenus.size() ? (menus.MenuInfo)shownMenus.get(i) : noMenu;
      // The task is tagged with builder and runs 200 ms later, which gives cancelPendingOpen a
      // window to remove it.
      handler.postAtTime(new menus.SubMenuOpenTask(this, next, item, builder), builder, SystemClock.uptimeMillis() + 200L);
   }

   @Override
   public void onSearchTextChanged(String s) {
      // Kind 10 launches a TextChangeTask in the activity's scope for every change. Kind 23 only
      // checks for null. Kind 27 and the default branch forward the text to the view model's
      // setQuery. The default branch casts to ListPage, so any other kind reaching it needs that
      // target.
      switch(this.kind) {
         case 10: {
            HostActivity activity = (HostActivity)this.target;
            int flag = HostActivity.instanceFlag;
            jobs.JobLauncher.launch(lifecycle.ScopeProvider.scopeOf(activity), null, null,
                  new tasks.TextChangeTask(activity, s, null, 12), 3);
            return;
         }
         case 23:
            checks.Preconditions.checkNotNull(s, "newText");
            return;
         case 27: {
            pages.FilterPage page = (pages.FilterPage)this.target;
            props.PropertyRef[] properties = pages.FilterPage.delegatedProperties;
            page.getViewModel().setQuery(s);
            return;
         }
         default: {
            pages.ListPage page = (pages.ListPage)this.target;
            props.PropertyRef[] properties = pages.ListPage.delegatedProperties;
            page.getViewModel().setQuery(s);
            return;
         }
      }
   }

   @Override
   public ParentLayout onApplyWindowInsets(View view, ParentLayout insets) {
      InsetsState state = insets.state;
      CoordinatorLayout coordinator = (CoordinatorLayout)this.target;
      // Insets equal to the stored ones change nothing, which avoids a layout request on every
      // repeated dispatch.
      if (!Objects.equals(coordinator.mLastInsets, insets)) {
         coordinator.mLastInsets = insets;
         int top = insets.getTopInset();
         int i = 0;
         boolean willNotDraw = true;
         boolean drawBackground;
         if (top > 0) {
            drawBackground = true;
         } else {
            drawBackground = false;
         }

         coordinator.mDrawStatusBarBackground = drawBackground;
         // Setting a top inset greater than 0, such as 24, turns on the status-bar background and
         // enables drawing. With top 0 and no background, willNotDraw stays true.
         coordinator.setWillNotDraw(drawBackground || coordinator.getBackground() != null ? false : willNotDraw);
         if (!state.isConsumed()) {
            int childCount = coordinator.getChildCount();

            for(; i < childCount; ++i) {
               View child = coordinator.getChildAt(i);
               WeakHashMap viewRegistry = compat.ViewHelpers.viewRegistry;
               if (child.getFitsSystemWindows()
                     && ((layout.ChildParams)child.getLayoutParams()).behavior != null && state.isConsumed()) {
                  break;
               }
            }
         }

         coordinator.requestLayout();
      }

      // The insets are returned unchanged, so this listener never consumes them.
      return insets;
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 14: {
            PercentCodec keyCodec = urls.UrlCodecs.keyCodec;
            PercentCodec valueCodec = urls.UrlCodecs.valueCodec;
            tables.PairTable table = (tables.PairTable)this.target;
            String s;
            // An empty table renders as an empty string.
            if (common.Emptiness.isEmpty(table)) {
               s = "";
            } else {
               StringBuilder builder = new StringBuilder();
               Iterator keys = table.keys.iterator();
               Iterator values = table.values.iterator();

               // Keys and values are read in parallel, and the loop stops at the shorter list.
               // Pairs with a null key are skipped. A null value emits the key without "=". For
               // example, a with 1 and b with null give a=1&b, assuming the codecs leave those
               // characters as they are.
               while(keys.hasNext() && values.hasNext()) {
                  Object first = keys.next();
                  Object second = values.next();
                  AbstractMap.SimpleImmutableEntry entry = new AbstractMap.SimpleImmutableEntry<>(first, second);
                  CharSequence key = (CharSequence)entry.getKey();
                  if (key != null) {
                     if (builder.length() > 0) {
                        builder.append("&");
                     }

                     builder.append(keyCodec.encode(key, null, null));
                     CharSequence value = (CharSequence)entry.getValue();
                     if (value != null) {
                        builder.append("=");
                        builder.append(valueCodec.encode(value, null, null));
                     }
                  }
               }

               s = builder.toString();
            }

            return s;
         }
         default:
            return super.toString();
      }
   }

   public TypedAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Only kinds 11 and 13 get special targets; every other kind starts with a Slots(2).
    */
   public TypedAdapter(int i) {
      this.kind = i;
      switch(i) {
         case 11:
            this.target = null;
            return;
         case 13:
            this.target = new Bundle();
            return;
         default:
            this.target = new holders.Slots(2);
      }
   }

   /**
    * The kind is always 26, and only the UUID is kept as target.
    */
   public TypedAdapter(UUID target, int i, byte[] bytes, UUID[] uuids) {
      this.kind = 26;
      this.target = target;
   }

   /**
    * A non-empty map sizes the PairTable to its entry count and copies the entries in through
    * PutAction, while an empty map gets PairTable(16). The kind is 14, so toString renders the
    * table as a query string.
    */
   public TypedAdapter(Map map) {
      this.kind = 14;
      if (common.Emptiness.isNotEmpty(map)) {
         this.target = new tables.PairTable(map.size());
         if (common.Emptiness.isNotEmpty(map)) {
            map.forEach(new callbacks.PutAction(this, 2));
         }
      } else {
         this.target = new tables.PairTable(16);
      }

   }
}
