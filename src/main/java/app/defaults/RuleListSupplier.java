package app.defaults;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function0;
import uv.pn.tn.data.ApplicationHolder;
import uv.pn.tn.data.entities.DictRule;
import uv.pn.tn.data.entities.HttpTTS;
import uv.pn.tn.data.entities.TxtTocRule;

/**
 * Loads one bundled default list, picked by index: 14 the HTTP TTS engines, 17 the TXT TOC rules,
 * 20 the dictionary rules, each read from a JSON array under assets/defaultData. The other indices
 * have no list of their own and give an empty one.
 */
public final class RuleListSupplier implements Function0 {
    public final int index;

    public RuleListSupplier(int i) {
        index = i;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 14:
                return readList("defaultData/httpTTS.json", HttpTTS.class);
            case 17:
                return readList("defaultData/txtTocRule.json", TxtTocRule.class);
            case 20:
                return readList("defaultData/dictRules.json", DictRule.class);
            default:
                return Collections.emptyList();
        }
    }

    private static List<?> readList(String path, Class<?> elementType) {
        Type listType = TypeToken.getParameterized(List.class, elementType).getType();
        try (Reader reader = new InputStreamReader(
                ApplicationHolder.getContext().getAssets().open(path), StandardCharsets.UTF_8)) {
            List<?> list = new Gson().fromJson(reader, listType);
            return list == null ? Collections.emptyList() : list;
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read asset " + path, e);
        }
    }
}
