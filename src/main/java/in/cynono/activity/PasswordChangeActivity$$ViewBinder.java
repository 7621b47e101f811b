/*
 * Connects PasswordChangeActivity's three password inputs and its submit button to their layout
 * views. bind looks up each view by its ID and casts it to the field's type, and unbind clears the
 * same four fields.
 */
package in.cynono.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import in.cynono.R;

public class PasswordChangeActivity$$ViewBinder<T extends PasswordChangeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the ID is missing, so each of
    // these views must exist in the layout that is shown.
    view = finder.findRequiredView(source, R.id.input_old_password, "field 'input_old_password'");
    target.input_old_password = finder.castView(view, R.id.input_old_password, "field 'input_old_password'");
    view = finder.findRequiredView(source, R.id.input_new_password, "field 'input_new_password'");
    target.input_new_password = finder.castView(view, R.id.input_new_password, "field 'input_new_password'");
    view = finder.findRequiredView(source, R.id.input_re_new_password, "field 'input_re_new_password'");
    target.input_re_new_password = finder.castView(view, R.id.input_re_new_password, "field 'input_re_new_password'");
    view = finder.findRequiredView(source, R.id.btn_Submit, "field 'btn_Submit'");
    target.btn_Submit = finder.castView(view, R.id.btn_Submit, "field 'btn_Submit'");
  }

  @Override public void unbind(T target) {
    // Once these are null, the target has to be bound again before the fields can be used.
    target.input_old_password = null;
    target.input_new_password = null;
    target.input_re_new_password = null;
    target.btn_Submit = null;
  }
}
