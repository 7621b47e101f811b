/*
 * Copies the views of an ExhibitorProfile screen into that activity's fields, and clears those
 * fields again. ButterKnife looks this class up by the activity's class name when ExhibitorProfile
 * calls ButterKnife.bind(this), and then calls bind with the activity as both target and source.
 * Each field is filled in two steps: find the view by its layout id, then cast it to the field's
 * declared type. Because it writes the fields directly, they must not be private, and a field or
 * id that is renamed on either side must be renamed here too.
 */
package in.cynono.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import in.cynono.R;

/**
 * The type bound T lets this binder also serve subclasses of ExhibitorProfile, since every
 * assignment only needs the fields declared there.
 */
public class ExhibitorProfile$$ViewBinder<T extends ExhibitorProfile> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fields in declaration order, stopping at the first view that is missing or of the
   * wrong type. When that happens, fields set earlier keep their views and later ones stay null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is needed only until its cast.
    View view;
    // findRequiredView throws rather than returning null when the id is not in the layout. The
    // quoted text names the field, so the error message shows which binding failed.
    view = finder.findRequiredView(source, R.id.exhibitor_id, "field 'exhibitor_id'");
    // castView infers the target type from the field being assigned (TextView here, Button for
    // _editProfle), so a layout element of another class fails at this point, not later at first
    // use.
    target.exhibitor_id = finder.castView(view, R.id.exhibitor_id, "field 'exhibitor_id'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.contact_name1, "field 'contact_name1'");
    target.contact_name1 = finder.castView(view, R.id.contact_name1, "field 'contact_name1'");
    view = finder.findRequiredView(source, R.id.contact_number1, "field 'contact_number1'");
    target.contact_number1 = finder.castView(view, R.id.contact_number1, "field 'contact_number1'");
    view = finder.findRequiredView(source, R.id.contact_name2, "field 'contact_name2'");
    target.contact_name2 = finder.castView(view, R.id.contact_name2, "field 'contact_name2'");
    view = finder.findRequiredView(source, R.id.contact_number2, "field 'contact_number2'");
    target.contact_number2 = finder.castView(view, R.id.contact_number2, "field 'contact_number2'");
    view = finder.findRequiredView(source, R.id.email1, "field 'email1'");
    target.email1 = finder.castView(view, R.id.email1, "field 'email1'");
    view = finder.findRequiredView(source, R.id.email2, "field 'email2'");
    target.email2 = finder.castView(view, R.id.email2, "field 'email2'");
    view = finder.findRequiredView(source, R.id.exb_bus, "field 'exb_bus'");
    target.exb_bus = finder.castView(view, R.id.exb_bus, "field 'exb_bus'");
    view = finder.findRequiredView(source, R.id.exb_bus_type, "field 'exb_bus_type'");
    target.exb_bus_type = finder.castView(view, R.id.exb_bus_type, "field 'exb_bus_type'");
    view = finder.findRequiredView(source, R.id.exb_bus_desc, "field 'exb_bus_desc'");
    target.exb_bus_desc = finder.castView(view, R.id.exb_bus_desc, "field 'exb_bus_desc'");
    view = finder.findRequiredView(source, R.id.hall_number, "field 'hall_number'");
    target.hall_number = finder.castView(view, R.id.hall_number, "field 'hall_number'");
    view = finder.findRequiredView(source, R.id.stall_number, "field 'stall_number'");
    target.stall_number = finder.castView(view, R.id.stall_number, "field 'stall_number'");
    view = finder.findRequiredView(source, R.id.area, "field 'area'");
    target.area = finder.castView(view, R.id.area, "field 'area'");
    view = finder.findRequiredView(source, R.id.ht_shell, "field 'ht_shell'");
    target.ht_shell = finder.castView(view, R.id.ht_shell, "field 'ht_shell'");
    view = finder.findRequiredView(source, R.id.ht_bare, "field 'ht_bare'");
    target.ht_bare = finder.castView(view, R.id.ht_bare, "field 'ht_bare'");
    view = finder.findRequiredView(source, R.id.exb_size, "field 'exb_size'");
    target.exb_size = finder.castView(view, R.id.exb_size, "field 'exb_size'");
    view = finder.findRequiredView(source, R.id.power, "field 'power'");
    target.power = finder.castView(view, R.id.power, "field 'power'");
    view = finder.findRequiredView(source, R.id.air, "field 'air'");
    target.air = finder.castView(view, R.id.air, "field 'air'");
    view = finder.findRequiredView(source, R.id.table, "field 'table'");
    target.table = finder.castView(view, R.id.table, "field 'table'");
    view = finder.findRequiredView(source, R.id.chair, "field 'chair'");
    target.chair = finder.castView(view, R.id.chair, "field 'chair'");
    view = finder.findRequiredView(source, R.id.pi_number, "field 'pi_number'");
    target.pi_number = finder.castView(view, R.id.pi_number, "field 'pi_number'");
    view = finder.findRequiredView(source, R.id.pi_date, "field 'pi_date'");
    target.pi_date = finder.castView(view, R.id.pi_date, "field 'pi_date'");
    view = finder.findRequiredView(source, R.id.pi_basic, "field 'pi_basic'");
    target.pi_basic = finder.castView(view, R.id.pi_basic, "field 'pi_basic'");
    view = finder.findRequiredView(source, R.id.pi_amount, "field 'pi_amount'");
    target.pi_amount = finder.castView(view, R.id.pi_amount, "field 'pi_amount'");
    view = finder.findRequiredView(source, R.id.pi_security_deposit, "field 'pi_security_deposit'");
    target.pi_security_deposit = finder.castView(view, R.id.pi_security_deposit, "field 'pi_security_deposit'");
    view = finder.findRequiredView(source, R.id.pi_received_amount, "field 'pi_received_amount'");
    target.pi_received_amount = finder.castView(view, R.id.pi_received_amount, "field 'pi_received_amount'");
    view = finder.findRequiredView(source, R.id.pi_balanced_amount, "field 'pi_balanced_amount'");
    target.pi_balanced_amount = finder.castView(view, R.id.pi_balanced_amount, "field 'pi_balanced_amount'");
    view = finder.findRequiredView(source, R.id.pi_exhibitor_address, "field 'pi_exhibitor_address'");
    target.pi_exhibitor_address = finder.castView(view, R.id.pi_exhibitor_address, "field 'pi_exhibitor_address'");
    view = finder.findRequiredView(source, R.id.pi_exhibitor_remarks, "field 'pi_exhibitor_remarks'");
    target.pi_exhibitor_remarks = finder.castView(view, R.id.pi_exhibitor_remarks, "field 'pi_exhibitor_remarks'");
    // The id is named btn_editProfile while the field is _editProfle, and the description uses the
    // field's name. An error message therefore points to the Java field, not the layout id.
    view = finder.findRequiredView(source, R.id.btn_editProfile, "field '_editProfle'");
    target._editProfle = finder.castView(view, R.id.btn_editProfile, "field '_editProfle'");
  }

  /**
   * Sets every field that bind assigned back to null, so the activity no longer holds references
   * to the views after ButterKnife.unbind. Reading any of these fields after this call gives null.
   */
  @Override public void unbind(T target) {
    target.exhibitor_id = null;
    target.name = null;
    target.contact_name1 = null;
    target.contact_number1 = null;
    target.contact_name2 = null;
    target.contact_number2 = null;
    target.email1 = null;
    target.email2 = null;
    target.exb_bus = null;
    target.exb_bus_type = null;
    target.exb_bus_desc = null;
    target.hall_number = null;
    target.stall_number = null;
    target.area = null;
    target.ht_shell = null;
    target.ht_bare = null;
    target.exb_size = null;
    target.power = null;
    target.air = null;
    target.table = null;
    target.chair = null;
    target.pi_number = null;
    target.pi_date = null;
    target.pi_basic = null;
    target.pi_amount = null;
    target.pi_security_deposit = null;
    target.pi_received_amount = null;
    target.pi_balanced_amount = null;
    target.pi_exhibitor_address = null;
    target.pi_exhibitor_remarks = null;
    target._editProfle = null;
  }
}
