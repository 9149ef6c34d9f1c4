package app.dispatch;

import android.view.View;

import databinding.ToolBarPagerBinding;

import uv.pn.tn.model.BookCover;

/** The cover-rule dialog's buttons by index: 0 cancel, 1 save the rule, 2 delete it; each closes the dialog. */
public final class CoverRuleClickListener implements View.OnClickListener {
    public final CoverRuleConfigFragment fragment;
    public final int index;

    public CoverRuleClickListener(CoverRuleConfigFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        // Index 1 builds a CoverRule from the first slot's checked state, then the third slot's
        // text, then the second slot's text, in the constructor's order. These are the same slots
        // CoverRuleConfigJob fills from the stored rule.
        if (index == 1) {
            ToolBarPagerBinding binding = fragment.getBinding();
            BookCover.INSTANCE.saveCoverRule(new BookCover.CoverRule(binding.firstSlot.isChecked(),
                    String.valueOf(binding.thirdSlot.getText()), String.valueOf(binding.secondSlot.getText())));
        } else if (index == 2) {
            BookCover.INSTANCE.delCoverRule();
        }
        // This runs for every index, including 0 and any other value, so each click closes the
        // dialog. Allowing state loss lets the close work even after the dialog's state was saved.
        fragment.dismissAllowingStateLoss();
    }
}
