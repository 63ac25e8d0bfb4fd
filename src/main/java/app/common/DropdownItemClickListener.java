package app.common;

import android.view.View;
import android.widget.AdapterView;

import widget.DropdownPopup;

/**
 * Routes list item clicks by kind: 0 treats target as dialog parameters owned by a
 * DialogController, any other value treats target as a dropdown popup.
 */
public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    public DropdownItemClickListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                // Item of a dialog list: notify the dialog's listener, then close the dialog unless flagged otherwise
                DialogParams params = (DialogParams) target;
                params.onClickListener.onClick(((DialogController) this.owner).dialog, position);
                // Single-choice lists stay open after a click so the user can change the choice;
                // other lists close on the first click.
                if (!params.singleChoice) {
                    ((DialogController) this.owner).dialog.dismiss();
                    return;
                } else {
                    return;
                }
            default:
                // Item of a dropdown popup: select it on the owning view and forward the click
                DropdownPopup popup = (DropdownPopup) target;
                popup.spinner.setSelection(position);
                AdapterView listView = popup.spinner;
                // The owning view's own click listener runs only if one is set; performItemClick
                // is skipped otherwise.
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, position, popup.adapter.getItemId(position));
                }
                popup.dismiss();
                return;
        }
    }
}
