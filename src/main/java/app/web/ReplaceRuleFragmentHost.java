package app.web;

import app.coroutines.Splitter;

import app.adapters.DelimitedTexts;
import app.adapters.BookSourceDaoImpl;
import app.adapters.BookSourceQuery;
import uv.pn.tn.data.daos.ReplaceRuleDao;

import android.text.TextUtils;
import android.webkit.CookieManager;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomDatabase;
import kotlin.jvm.functions.Function2;
import androidx.room.util.DBUtil;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import uv.pn.tn.data.AppContainer;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import net.http.client.support.CookieStore;

import uv.pn.tn.data.entities.BookSource;
import uv.pn.tn.data.entities.ReplaceRule;

// caseIndex 0 copies the WebView cookies into the cookie store;
// 1 and 2 move replace rules or book sources from the group "url" to the group "groupName".
public final class ReplaceRuleFragmentHost extends SuspendLambda implements Function2<Object, Object, Object> {
   public final int caseIndex;
   public final String url;
   public final String groupName;

   public ReplaceRuleFragmentHost(int caseIndex, String url, String groupName, Continuation continuation) {
      super(2, continuation);
      this.caseIndex = caseIndex;
      this.url = url;
      this.groupName = groupName;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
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
      Unit unit = Unit.INSTANCE;
      String groupName = this.groupName;
      String url = this.url;
      switch(caseIndex) {
      case 0: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         String cookie = CookieManager.getInstance().getCookie(url);
         CookieStore.INSTANCE.setCookie(groupName, cookie);
         return unit;
      }
      case 1: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         List list = AppContainer.getInstance().getRepository().getByGroup(url);

         for (ReplaceRule rule : (List<ReplaceRule>)list) {
            String group = rule.getGroup();
            if (group != null) {
               String[] groups = Splitter.splitBy(group, new String[]{","});
               if (groups != null) {
                  HashSet set = ArraysKt.toHashSet(groups);
                  set.remove(url);
                  if (groupName != null && groupName.length() != 0) {
                     set.add(groupName);
                  }

                  rule.setGroup(TextUtils.join(",", set));
               }
            }
         }

         ReplaceRuleDao repository = AppContainer.getInstance().getRepository();
         ReplaceRule[] rules = (ReplaceRule[])list.toArray(new ReplaceRule[0]);
         repository.replaceAll(Arrays.copyOf(rules, rules.length));
         return unit;
      }
      default: {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         ResultKt.throwOnFailure(result);
         BookSourceDaoImpl dao = AppContainer.getInstance().getAdapters();
         List list = (List)DBUtil.performBlocking(dao.database, true, false, new BookSourceQuery(dao, url, 3));

         for (BookSource source : (List<BookSource>)list) {
            String bookSourceGroup = source.getBookSourceGroup();
            if (bookSourceGroup != null) {
               String[] groups = Splitter.splitBy(bookSourceGroup, new String[]{","});
               if (groups != null) {
                  HashSet set = ArraysKt.toHashSet(groups);
                  set.remove(url);
                  if (groupName != null && groupName.length() != 0) {
                     set.add(groupName);
                  }

                  source.setBookSourceGroup(TextUtils.join(",", set));
               }
            }
         }

         DelimitedTexts repository = AppContainer.getInstance().getBookRepository();
         BookSource[] sources = (BookSource[])list.toArray(new BookSource[0]);
         BookSource[] copies = Arrays.copyOf(sources, sources.length);
         repository.update(copies);
         return unit;
      }
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      int caseIndex = this.caseIndex;
      CoroutineScope launchScope = (CoroutineScope)scope;
      Continuation resumable = (Continuation)continuation;
      switch(caseIndex) {
      case 0: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         Unit unit = Unit.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      case 1: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         Unit unit = Unit.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      default: {
         ReplaceRuleFragmentHost host = (ReplaceRuleFragmentHost)this.create(launchScope, resumable);
         Unit unit = Unit.INSTANCE;
         host.invokeSuspend(unit);
         return unit;
      }
      }
   }
}
