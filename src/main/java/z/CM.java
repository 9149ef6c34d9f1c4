package z;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import app.novel.reader.data.entities.ReplaceRule;
import app.replacerule.SaveReplaceRuleCoroutine;

import com.duoduo.books.novel.R;

import java.util.regex.PatternSyntaxException;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import uv.pn.tn.data.AppContainer;

/**
 * The replace rule edit screen a search intent opens (extras id, pattern, isRegex and scope): the rule with id, or a
 * new one with the given pattern and scope; saving checks the pattern first.
 */
public class CM extends AppCompatActivity {
    /** Read before the intent is built, to load this class first. */
    public static int oO1o1OO;

    private ReplaceRule rule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_replace_edit);
        setTitle(R.string.screen_title_replace_edit);
        long id = getIntent().getLongExtra("id", -1);
        for (ReplaceRule saved : AppContainer.getInstance().getRuleDao().getAll("")) {
            if (saved.getId() == id) {
                rule = saved;
            }
        }
        if (rule == null) {
            rule = new ReplaceRule();
            String pattern = getIntent().getStringExtra("pattern");
            rule.setPattern(pattern == null ? "" : pattern);
            rule.setRegex(getIntent().getBooleanExtra("isRegex", false));
            rule.setScope(getIntent().getStringExtra("scope"));
        }
        ((EditText) findViewById(R.id.et_name)).setText(rule.getName());
        ((EditText) findViewById(R.id.et_group)).setText(rule.getGroup());
        ((EditText) findViewById(R.id.et_pattern)).setText(rule.getPattern());
        ((CheckBox) findViewById(R.id.cb_regex)).setChecked(rule.isRegex());
        ((EditText) findViewById(R.id.et_replacement)).setText(rule.getReplacement());
        ((EditText) findViewById(R.id.et_scope)).setText(rule.getScope());
        findViewById(R.id.btn_save).setOnClickListener(view -> save());
    }

    /** Saves the rule as the fields give it; a pattern that is no valid regex is shown on its field and nothing is saved. */
    private void save() {
        rule.setName(((EditText) findViewById(R.id.et_name)).getText().toString());
        rule.setGroup(((EditText) findViewById(R.id.et_group)).getText().toString());
        rule.setPattern(((EditText) findViewById(R.id.et_pattern)).getText().toString());
        rule.setRegex(((CheckBox) findViewById(R.id.cb_regex)).isChecked());
        rule.setReplacement(((EditText) findViewById(R.id.et_replacement)).getText().toString());
        rule.setScope(((EditText) findViewById(R.id.et_scope)).getText().toString());
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SaveReplaceRuleCoroutine(rule, null, 3));
        } catch (PatternSyntaxException e) {
            ((EditText) findViewById(R.id.et_pattern)).setError(e.getDescription());
            return;
        } catch (InterruptedException e) {
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
