/*
 * Connects SearchActivity's annotated fields to their views: bind looks up each required id in the
 * source, casts it to the field's type and assigns it, and unbind sets every field back to null.
 * SearchActivity relies on bind having run before it attaches any listener.
 */
package in.cynono.activity;

import android.view.View;

import butterknife.ButterKnife;

import in.cynono.R;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these views cannot bind partially.
    view = finder.findRequiredView(source, R.id.btn_select_business, "field 'btn_select_business'");
    target.btn_select_business = finder.castView(view, R.id.btn_select_business, "field 'btn_select_business'");
    view = finder.findRequiredView(source, R.id.btn_select_business_type, "field 'btn_select_business_type'");
    target.btn_select_business_type = finder.castView(view, R.id.btn_select_business_type, "field 'btn_select_business_type'");
    view = finder.findRequiredView(source, R.id.tv_business, "field 'tv_business'");
    target.tv_business = finder.castView(view, R.id.tv_business, "field 'tv_business'");
    view = finder.findRequiredView(source, R.id.tv_businesstype, "field 'tv_businesstype'");
    target.tv_businesstype = finder.castView(view, R.id.tv_businesstype, "field 'tv_businesstype'");
    view = finder.findRequiredView(source, R.id.ll_business, "field 'll_business'");
    target.ll_business = finder.castView(view, R.id.ll_business, "field 'll_business'");
    view = finder.findRequiredView(source, R.id.ll_businesstype, "field 'll_businesstype'");
    target.ll_businesstype = finder.castView(view, R.id.ll_businesstype, "field 'll_businesstype'");
    view = finder.findRequiredView(source, R.id.et_searchvalue, "field 'et_searchvalue'");
    target.et_searchvalue = finder.castView(view, R.id.et_searchvalue, "field 'et_searchvalue'");
    view = finder.findRequiredView(source, R.id.btn_search, "field 'btn_search'");
    target.btn_search = finder.castView(view, R.id.btn_search, "field 'btn_search'");
  }

  /**
   * Drops the view references so nothing holds the old views once the activity releases them.
   */
  @Override public void unbind(T target) {
    target.btn_select_business = null;
    target.btn_select_business_type = null;
    target.tv_business = null;
    target.tv_businesstype = null;
    target.ll_business = null;
    target.ll_businesstype = null;
    target.et_searchvalue = null;
    target.btn_search = null;
  }
}
