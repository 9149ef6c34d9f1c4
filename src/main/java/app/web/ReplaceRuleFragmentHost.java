/*
 * Runs as a suspend block whose work is picked by caseIndex, with url and groupName meaning
 * different things per case. invoke casts its arguments, builds a fresh instance through create
 * with the same index and strings, and runs invokeSuspend on it directly with Unit. Cases 1 and 2
 * load matching records, rewrite each comma-separated group list and write the whole list back in
 * one call.
 */
package app.web;

import app.coroutines.Splitter;

import adapters.BookSourceAccess;
import adapters.BookSourceDao;
import adapters.BookSourceQuery;
import adapters.ContextAdapter;
import adapters.ReplaceRuleQuery;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import collections.Sets;
import coroutines.LaunchScope;
import database.DatabaseHandle;
import functions.BinaryFunction;
import lookup.DaoLookup;
import queries.QueriesJvm;
import app.support.AppSupport;
import resume.Resumable;
import storage.AppContainer;
import suspension.SuspendMarker;
import tasks.SuspendBlock;
import units.UnitValue;

import net.http.client.support.CookieStore;

import reader.app.core.data.entities.BookSource;
import reader.app.core.data.entities.ReplaceRule;

// caseIndex 0 copies the WebView cookies into the cookie store;
// 1 and 2 move replace rules or book sources from the group "url" to the group "groupName".
public final class ReplaceRuleFragmentHost extends SuspendBlock implements BinaryFunction {
   public final int caseIndex;
   public final String url;
   public final String groupName;

   public ReplaceRuleFragmentHost(int caseIndex, String url, String groupName, Resumable continuation) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.url = url;
      this.groupName = groupName;
   }

   @Override
   public final Resumable create(Object value, Resumable continuation) {
      switch(this.caseIndex) {
      case 0: {
         String name = this.groupName;
         return new ReplaceRuleFragmentHost(0, this.url, name, continuation);
      }
      case 1: {
         String name = this.groupName;
         return new ReplaceRuleFragmentHost(1, this.url, name, continuation);
      }
      default: {
         String name = this.groupName;
         return new ReplaceRuleFragmentHost(2, this.url, name, continuation);
      }
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int caseIndex = this.caseIndex;
      UnitValue unit = UnitValue.INSTANCE;
      String groupName = this.groupName;
      String url = this.url;
      switch(caseIndex) {
      case 0: {
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         AppSupport.throwOnFailure(result);
         // Case 0 reads the WebView cookie string for url and passes it to the cookie store with
         // groupName as the first argument.
         String cookie = CookieManager.getInstance().getCookie(url);
         CookieStore.INSTANCE.setCookie(groupName, cookie);
         return unit;
      }
      case 1: {
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         AppSupport.throwOnFailure(result);
         // Loads the replace rules returned by a ReplaceRuleQuery built from url.
         List list = (List)QueriesJvm.queryList((DatabaseHandle)AppContainer.getInstance().getRepository().database, true, false, new ReplaceRuleQuery(url, 5));

         for (ReplaceRule rule : (List<ReplaceRule>)list) {
            String group = rule.getGroup();
            if (group != null) {
               // The group string is split on commas into a hash set, so duplicates collapse. url
               // is removed and groupName is added unless it is null or empty. For example,
               // "a,b,a" with url "a" and groupName "c" becomes b and c, joined in hash-set order,
               // so group order may change. Rules whose group is null, or whose split returns
               // null, keep their group.
               String[] groups = Splitter.splitBy(group, new String[]{","});
               if (groups != null) {
                  HashSet set = Sets.toHashSet(groups);
                  set.remove(url);
                  if (groupName != null && groupName.length() != 0) {
                     set.add(groupName);
                  }

                  rule.setGroup(TextUtils.join(",", set));
               }
            }
         }

         ContextAdapter repository = AppContainer.getInstance().getRepository();
         ReplaceRule[] rules = (ReplaceRule[])list.toArray(new ReplaceRule[0]);
         // Every loaded rule is written back, changed or not, in one replaceAll call with a copy
         // of the array.
         repository.replaceAll(Arrays.copyOf(rules, rules.length));
         return unit;
      }
      default: {
         SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
         // Case 2 resolves the book source DAO from the resumed result and loads the sources
         // returned by a BookSourceQuery on url.
         BookSourceDao dao = (BookSourceDao)DaoLookup.resolve(result);
         List list = (List)QueriesJvm.queryList(dao.database, true, false, new BookSourceQuery(dao, url, 3));

         for (BookSource source : (List<BookSource>)list) {
            String bookSourceGroup = source.getBookSourceGroup();
            if (bookSourceGroup != null) {
               // Same group rewrite as case 1: split on commas, drop url, add a non-empty
               // groupName, and rejoin in hash-set order.
               String[] groups = Splitter.splitBy(bookSourceGroup, new String[]{","});
               if (groups != null) {
                  HashSet set = Sets.toHashSet(groups);
                  set.remove(url);
                  if (groupName != null && groupName.length() != 0) {
                     set.add(groupName);
                  }

                  source.setBookSourceGroup(TextUtils.join(",", set));
               }
            }
         }

         BookSourceAccess repository = AppContainer.getInstance().getBookRepository();
         BookSource[] sources = (BookSource[])list.toArray(new BookSource[0]);
         BookSource[] copies = Arrays.copyOf(sources, sources.length);
         ((BookSourceDao)repository).update(copies);
         return unit;
      }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each branch runs the new instance's invokeSuspend synchronously and ignores its return
      // value, so callers always get Unit back.
      int caseIndex = this.caseIndex;
      LaunchScope launchScope = (LaunchScope)scope;
      Resumable resumable = (Resumable)continuation;
      switch(caseIndex) {
      case 0: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         UnitValue unit = UnitValue.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         UnitValue unit = UnitValue.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      default: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         UnitValue unit = UnitValue.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      }
   }
}
