/*
 * Shows one explore tab as a vertical list of rows, chosen by the "type" argument. The tab reads
 * the explore data already held in ExploreStore and shuffles one category's books. It then submits
 * two rows to an ExploreAdapter: the first six books as a horizontal row and the rest as a book
 * list. The view model is not created in the constructor, which only sets up the lazy lookups it
 * needs.
 */
package app.explore;

import ConfigHelper.CollectionJoiner;

import app.base.ViewAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.fetch.ExploreStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import app.owner.OwnerProvider;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import app.runtime.Preconditions;
import app.search.ExploreAdapter;
import app.explore2.ExploreViewModel;
import app.search.SearchCallback;


import app.ui.actions.FactorySupplier;
import app.ui.actions.LazyOwnerSupplier;
import app.ui.actions.OwnerSupplier;

public class ExploreFragment extends ViewAdapter {
    public ExploreAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Resolved on first use, not at construction, so it can be declared before the fragment is
     * attached.
     */
    public final ViewModelLazy viewModel;

    public ExploreFragment() {
        OwnerProvider fecth = new OwnerProvider(this, 10);
        // The owner is created once, on first access, without locking, so it must only be read
        // from the main thread.
        Lazy action = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerSupplier(fecth, 20));
        KClass factory = Reflection.getOrCreateKotlinClass(ExploreViewModel.class);
        LazyOwnerSupplier onClick = new LazyOwnerSupplier(action, 20);
        LazyOwnerSupplier extras = new LazyOwnerSupplier(action, 21);
        // The store and the creation extras both come from that same lazily made owner, and the
        // factory from a supplier bound to this fragment.
        this.viewModel = new ViewModelLazy(factory, onClick, new FactorySupplier(this, action, 10), extras);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        View findViewById = view.findViewById(R.id.explore_list);
        Preconditions.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView listView = this.recyclerView = (RecyclerView) findViewById;
        // A vertical list that is not reversed, so the horizontal row comes first and the book
        // list under it.
        listView.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));

        // The adapter gets a callback bound to this fragment, which the row holders cast back to a
        // SearchCallback.
        ExploreAdapter adapter = new ExploreAdapter(new SearchCallback(this, 0));
        this.adapter = adapter;

        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);

            // Without arguments the type stays "" and the last branch is taken
            Bundle args = getArguments();
            Object fType = "";
            if (args != null) {
                // Bundle.getInt gives 0 when "type" is absent, so arguments without that key show
                // the recommended books.
                fType = Integer.valueOf(args.getInt("type"));
            }
            ArrayList arrayList = new ArrayList();
            // The explore data must already be loaded before this view is made; each branch checks
            // that it is not null before using it.
            ExploreData.DataRoot dataRoot = (ExploreData.DataRoot) ExploreStore.exploreData.getValue();
            // The boxed type is compared by value: 0 picks recommended books, 1 the "man"
            // category, and any other number the "female" one.
            if (fType.equals(0)) {
                Preconditions.checkNotNull(dataRoot);
                List<ExploreData.Book> recommend = dataRoot.getCategory().getRecommend();
                Preconditions.checkNotNullParameter(recommend, "<this>");
                List shuffled = CollectionJoiner.toMutableList(recommend);
                // The order changes on every view creation, so the same tab shows a different
                // selection each time it is opened.
                Collections.shuffle(shuffled);
                // With 20 books, the first 6 after shuffling fill the top row and the remaining 14
                // go into the list below.
                arrayList.add(new HorizontalBookRow(CollectionJoiner.take(shuffled, 6)));
                arrayList.add(new BookItem(CollectionJoiner.drop(shuffled, 6)));
            } else if (fType.equals(1)) {
                Preconditions.checkNotNull(dataRoot);
                List<ExploreData.Book> man = dataRoot.getCategory().getMan();
                Preconditions.checkNotNullParameter(man, "<this>");
                List shuffled = CollectionJoiner.toMutableList(man);
                Collections.shuffle(shuffled);
                arrayList.add(new HorizontalBookRow(CollectionJoiner.take(shuffled, 6)));
                arrayList.add(new BookItem(CollectionJoiner.drop(shuffled, 6)));
            } else {
                Preconditions.checkNotNull(dataRoot);
                List<ExploreData.Book> female = dataRoot.getCategory().getFemale();
                Preconditions.checkNotNullParameter(female, "<this>");
                List shuffled = CollectionJoiner.toMutableList(female);
                Collections.shuffle(shuffled);
                arrayList.add(new HorizontalBookRow(CollectionJoiner.take(shuffled, 6)));
                arrayList.add(new BookItem(CollectionJoiner.drop(shuffled, 6)));
            }
            ExploreAdapter adapterRef = this.adapter;
            if (adapterRef != null) {
                // Replaces the adapter's whole content with the two rows; no callback is run when
                // the diff is applied.
                adapterRef.submitList(arrayList, null);
                return;
            } else {
                Preconditions.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
        Preconditions.throwUninitializedPropertyAccessException("recyclerView");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // The layout is not attached here, because the fragment attaches the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.f_book, container, false);
        Preconditions.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
