/*
 * Shows a system default row followed by one check box row for each stored HTTP engine. Tapping a
 * row checks only that box and records the choice in selectedEngine. OK writes the choice to the
 * "ttsEngine" setting, or removes the setting for the default, then restarts reading aloud.
 */
package app.tts;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.duoduo.books.novel.R;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import app.board.ViewBindingFactory;
import app.dialog.SelectItem;
import app.dispatch.ActionDispatcher;
import app.ext.DialogExtKt;
import app.prefs.Preferences;
import app.reader.TtsController;
import app.ui.binding.DialogBinding;
import app.ui.binding.TtsItemBinding;
import screens.ViewAdapter;
import uv.pn.tn.data.AppContainer;
import uv.pn.tn.data.entities.HttpTTS;

/**
 * The read-aloud engine list: one check box an engine. selectedEngine is the stored choice (the
 * JSON of a SelectItem), null for the system default. OK stores it as the "ttsEngine" setting and
 * moves reading aloud to that engine's service.
 */
public class SpeakEngineDialog extends ViewAdapter {
    /**
     * Filled as engine rows bind, so that a tap can uncheck the other rows' boxes.
     */
    public final List<CompoundButton> engineViews = new ArrayList<>();

    /**
     * Uses the same JSON form each row builds for its id, so a row's check state is a plain string
     * comparison.
     */
    public String selectedEngine;

    public SpeakEngineDialog() {
        super(R.layout.d_recycler_view);
    }

    @Override
    public void onStart() {
        super.onStart();
        DialogExtKt.setLayout(this, 0.8f);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DialogBinding binding = (DialogBinding) new ViewBindingFactory(4).createBinding(this);
        String engine = Preferences.getString("ttsEngine", null);
        // A missing or empty stored setting leaves the choice null, which selects the system
        // default row. Any other value is wrapped in the row JSON form so it can match a bound
        // row.
        selectedEngine = engine == null || engine.isEmpty() ? null : new Gson().toJson(new SelectItem<>(engine));
        List<HttpTTS> engines = AppContainer.database().httpTtsDao().getAll();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // Position 0 is the system default row; every later position is an engine row.
                return position == 0 ? 0 : 1;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                // The type 0 row comes from the dispatcher call with kind 19 on the dialog
                // binding; engine rows inflate their own item binding.
                TtsItemBinding item = type == 0 ? (TtsItemBinding) new ActionDispatcher(SpeakEngineDialog.this, 19, binding).invoke(null)
                        : TtsItemBinding.inflate(requireContext(), parent);
                return new RecyclerView.ViewHolder(item.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The default row needs no binding here.
                if (position == 0) {
                    return;
                }
                // The default row shifts engines down by one: position 3 shows engines.get(2).
                HttpTTS tts = engines.get(position - 1);
                String id = String.valueOf(tts.getId());
                CompoundButton box = holder.itemView.findViewById(R.id.cb_name);
                box.setText(tts.getName());
                // For example, engine id 5 is checked only when selectedEngine holds the JSON of a
                // SelectItem with "5".
                box.setChecked(new Gson().toJson(new SelectItem<>(id)).equals(selectedEngine));
                engineViews.add(box);
                box.setOnClickListener(v -> {
                    for (CompoundButton other : engineViews) {
                        other.setChecked(other == v);
                    }
                    selectedEngine = new Gson().toJson(new SelectItem<>(id));
                });
            }

            @Override
            public int getItemCount() {
                // One row for each engine plus the default row.
                return engines.size() + 1;
            }
        });
        binding.cancelText.setText(R.string.no);
        binding.cancelText.setOnClickListener(v -> dismiss());
        binding.okView.setText(R.string.sure);
        binding.okView.setOnClickListener(v -> {
            if (selectedEngine == null) {
                // A null choice is stored as the absence of the setting, so the next open starts
                // on the default row again.
                Preferences.remove("ttsEngine");
            } else {
                // Reads back the "value" member of the row JSON, the id string that the row
                // wrapped, and stores that plain string.
                Preferences.putString("ttsEngine", JsonParser.parseString(selectedEngine).getAsJsonObject().get("value").getAsString());
            }
            TtsController.restart();
            dismiss();
        });
    }
}
