/*
 * Sends each server request as a form POST from a new background thread and hands the raw reply
 * text to a WebServiceResponse callback. All calls but showVersionWebService first run
 * isNetworkConnectionAvailable; when it fails, that method shows a dialog and the call ends. All
 * calls but loginWebService, registrationWebService and showVersionWebService also show a shared
 * loader while the request runs. The loader state lives in mProgressBarHandler and mLoaderCount,
 * and it is read and changed only inside runnables posted with runOnUiThread, so worker threads
 * never touch it directly. Each call builds its own OkHttpClient and posts to
 * AppConstants.BASE_URL joined with an endpoint constant. The identifier given to success is 1 for
 * updateProfileWebService and 0 for every other call.
 */
package in.cynono.webservices;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import in.cynono.util.AppConstants;
import in.cynono.util.ProgressBarHandler;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * mProgressBarHandler is built from the Activity of the first loader call and reused for later
 * calls, even when those calls pass another Activity.
 */
public class CYNONOWebservices {

    /**
     * One handler shared by every call on this instance; mLoaderCount counts the calls showing it,
     * so with two calls in flight it is hidden only when both have dismissed it.
     */
    ProgressBarHandler mProgressBarHandler;
    int mLoaderCount;

    /**
     * Runs on a new thread and shows no loader; the caller only hears back through success with
     * identifier 0, or through failed if the request throws; it hears nothing if the network check
     * fails.
     */
    public void loginWebService(final Activity mActivity, final String email,final String password, final WebServiceResponse wsrInterface){

        // The whole request runs on this new thread, including the network check and its blocking
        // DNS lookup, so the method returns at once and the caller learns the outcome only through
        // the callback.
        new Thread(new Runnable() {
            public void run() {
                // A failed check has already queued the no-connection dialog, so the runnable just
                // ends without calling success or failed.
                if (isNetworkConnectionAvailable(mActivity)) {
                    // email goes under un and password under pwd, then AppConstants.PRIVATEKEY
                    // under ak, which every call in this class adds as its last form field.
                    RequestBody formBody = new FormBody.Builder()
                            .add("un", email)
                            .add("pwd", password)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    // The URL is plain string concatenation of BASE_URL and the endpoint constant,
                    // so any separating slash has to be in one of the two constants.
                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.LOGIN_SERVICE)
                            .post(formBody)
                            .build();

                    // Connect, write and read each get five minutes, so a stalled server can hold
                    // this worker thread that long in a phase before an IOException reaches
                    // failed.
                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    // A fresh client is built for every call, so calls share no connection pool or
                    // dispatcher.
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        // execute blocks until the reply headers arrive and throws only on I/O
                        // failure, so replies with an HTTP error status still go to success with
                        // their body text.
                        response = client.newCall(request).execute();
                        // The body string is read before success is called, so the callback sees
                        // the whole response; only IOException is caught, and it is handed on to
                        // failed.
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // The message is passed as is, so failed receives null for an IOException
                        // created without a message.
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Follows the loginWebService flow: a network check but no loader, then ten vis_ fields plus
     * ak posted to REGISTRATION_SERVICE, with identifier 0 on success.
     */
    public void registrationWebService(final Activity mActivity, final String company, final String designation, final String city, final  String country, final String name,final String password, final String email,  final String address,final String mobileNumber,final String gender,final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    // Each parameter maps to one key in the form, for example company to vis_co
                    // and mobileNumber to vis_mob. The order here differs from the parameter
                    // order, but the server receives each value under its key.
                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_co", company)
                            .add("vis_desig",designation)
                            .add("vis_city", city)
                            .add("vis_cntry", country)
                            .add("vis_name", name)
                            .add("vis_pwd",password)
                            .add("vis_em", email)
                            .add("vis_add", address)
                            .add("vis_mob", mobileNumber)
                            .add("vis_gen",gender)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.REGISTRATION_SERVICE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // As with login, no loader is dismissed here, because none was shown for
                        // this call.
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Posts vis_rg_id and ak to VIEW_PROFILE, and the shared loader stays shown while the request
     * is in flight.
     */
    public void viewVisitorProfileWebService(final Activity mActivity, final String userRegistrationID, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                // When the check fails, the runnable returns before showLoader, so no count is
                // taken and no dismissLoader is owed.
                if (isNetworkConnectionAvailable(mActivity)) {
                    // showLoader only posts to the UI queue, so the loader may appear after the
                    // request has started. The matching dismissLoader is posted later from this
                    // same thread, so it runs after the show.
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_rg_id", userRegistrationID)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.VIEW_PROFILE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // The loader is dismissed before the body is read, so it can disappear
                        // while a large body is still downloading. success then runs here on the
                        // worker thread.
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Dismissing in the catch as well brings mLoaderCount back down when
                        // execute throws, so a request that fails at the network level does not
                        // leave the loader shown.
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * Posts vis_rg_id with the editable profile fields to UPDATE_PROFILE. It is the only call that
     * passes identifier 1, which a callback shared with viewVisitorProfileWebService can use to
     * tell the update reply from the profile reply.
     */
    public void updateProfileWebService(final Activity mActivity, final String userRegistrationID, final String password, final String email, final String address,final String gender,final String mobile,final String vis_co,final String vis_desig,final String vis_city,final String vis_cntry, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    // The password travels in the same form as the other profile fields, under
                    // vis_pwd, the key registration also uses.
                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_rg_id", userRegistrationID)
                            .add("vis_pwd", password)
                            .add("vis_em", email)
                            .add("vis_add", address)
                            .add("vis_gen", gender)
                            .add("vis_mob", mobile)
                            .add("vis_co", vis_co)
                            .add("vis_desig", vis_desig)
                            .add("vis_city", vis_city)
                            .add("vis_cntry", vis_cntry)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.UPDATE_PROFILE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 1);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Sends the userID parameter under the exb_id key to EXHIBITOR_PROFILE, and shows the loader
     * for the duration of the request.
     */
    public void exhibitorProfileWebService(final Activity mActivity, final String userID, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id",userID)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.EXHIBITOR_PROFILE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * Sends exb_id with the old and new passwords as exb_oldpwd and exb_newpwd. Nothing compares
     * the two here, so any check of the old password is left to the reply, which reaches success
     * as text.
     */
    public void exhibitorPasswordChangeWebService(final Activity mActivity, final String exibitorID, final String exb_old_pawd, final String exb_new_pawd,final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id",exibitorID)
                            .add("exb_oldpwd",exb_old_pawd)
                            .add("exb_newpwd",exb_new_pawd)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.EXHIBITOR_PASSWORD_CHANGE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * Follows exhibitorPasswordChangeWebService but uses vis_ keys and VISITOR_PASSWORD_CHANGE.
     * The id goes under vis_id, not under vis_rg_id as in the profile calls.
     */
    public void visitorPasswordChangeWebService(final Activity mActivity, final String visitorId, final String vis_old_pawd, final String vis_new_pawd,final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_id",visitorId)
                            .add("vis_oldpwd",vis_old_pawd)
                            .add("vis_newpwd",vis_new_pawd)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.VISITOR_PASSWORD_CHANGE)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Sends the two exb_bus filters, the search text and the page, all as strings posted
     * unchanged, so the caller formats the page number before passing it.
     */
    public void searchWebService(final Activity mActivity, final String exb_bus, final String exb_bus_type, final String srch_val, final String page, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    // srch_val is sent even when it is empty, so the form always carries all five
                    // keys whatever the filters hold.
                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_bus",exb_bus)
                            .add("exb_bus_type",exb_bus_type)
                            .add("srch_val",srch_val)
                            .add("page",page)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.SEARCH)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Posts exb_id and the page string to EXHIBITOR_LIST. pageNummber goes under the page key
     * exactly as given, the same key searchWebService uses.
     */
    public void showExhibitorListWebService(final Activity mActivity, final String exb_id, final String pageNummber, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id",exb_id)
                            .add("page",pageNummber)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.EXHIBITOR_LIST)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Posts both parties' ids and names, bsm_dtt and both remark fields to BSM_REQUEST_VISITOR.
     * bsm_dtt is passed through as given, so its text format is set entirely by the caller.
     */
    public void bsmRequestWebService(final Activity mActivity, final String exb_id, final String vis_id, final String vis_name, final String exb_name, final String bsm_dtt, final String vis_remarks,final String exb_remarks, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    // Both remark fields are sent in one request, so the caller passes a value for
                    // the side it is not filling in as well.
                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id", exb_id)
                            .add("vis_id",vis_id)
                            .add("vis_name",vis_name)
                            .add("exb_name",exb_name)
                            .add("bsm_dtt",bsm_dtt)
                            .add("vis_remarks",vis_remarks)
                            .add("exb_remarks",exb_remarks)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.BSM_REQUEST_VISITOR)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Posts only vis_id and ak to FETCH_BSM_ENTRIES, and the reply list arrives as one string in
     * success.
     */
    public void fetchBSMVisitorLISTWebService(final Activity mActivity, final String vis_id, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_id", vis_id)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.FETCH_BSM_ENTRIES)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Posts exb_id to BSM_REQUEST_EXHIBITOR. This is the same form that
     * fetchBSMExhibitorDETAILSWebService sends, but to a different endpoint.
     */
    public void fetchBSMExhibitorLISTWebService(final Activity mActivity, final String exb_id, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id", exb_id)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.BSM_REQUEST_EXHIBITOR)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }

    /**
     * Has the same request shape as fetchBSMExhibitorLISTWebService, exb_id and ak, but targets
     * SHOW_EXBITOR_DETAILS.
     */
    public void fetchBSMExhibitorDETAILSWebService(final Activity mActivity, final String exb_id, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("exb_id", exb_id)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.SHOW_EXBITOR_DETAILS)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Sends vis_id and ak to SHOW_VISITOR_DETAILS. fetchBSMVisitorLISTWebService posts the same
     * two fields to FETCH_BSM_ENTRIES.
     */
    public void showVisitorDETAILSWebService(final Activity mActivity, final String vis_id, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                if (isNetworkConnectionAvailable(mActivity)) {
                    showLoader(mActivity);

                    RequestBody formBody = new FormBody.Builder()
                            .add("vis_id", vis_id)
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.SHOW_VISITOR_DETAILS)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        dismissLoader(mActivity);
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        dismissLoader(mActivity);
                        wsrInterface.failed(e.getMessage());
                    }
                }
            }
        }).start();
    }


    /**
     * Unlike the other calls, skips the network check and the loader, so it never shows the
     * no-connection dialog and reports the IOException through failed when offline.
     */
    public void showVersionWebService(final Activity mActivity, final WebServiceResponse wsrInterface){

        new Thread(new Runnable() {
            public void run() {
                    // The form holds only ak, because the method takes no request parameters
                    // besides the Activity and the callback.
                    RequestBody formBody = new FormBody.Builder()
                            .add("ak", AppConstants.PRIVATEKEY)
                            .build();

                    Request request = new Request.Builder()
                            .url(AppConstants.BASE_URL+AppConstants.SHOW_VERSION)
                            .post(formBody)
                            .build();

                    OkHttpClient.Builder builder = new OkHttpClient.Builder()
                            .connectTimeout(5, TimeUnit.MINUTES)
                            .writeTimeout(5, TimeUnit.MINUTES)
                            .readTimeout(5, TimeUnit.MINUTES);
                    OkHttpClient client = builder.build();

                    Response response = null;
                    try {
                        response = client.newCall(request).execute();
                        // No dismissLoader precedes success here, because this call never
                        // increments mLoaderCount.
                        wsrInterface.success(response.body().string(), 0);
                    } catch (IOException e) {
                        e.printStackTrace();
                        wsrInterface.failed(e.getMessage());
                    }
            }
        }).start();
    }



    /**
     * The handler must be created and shown on the UI thread; it is created by the first call and
     * shown again by the later ones.
     */
    public void showLoader(final Activity mActivity) {
        // The creation and the count change both happen inside the posted runnable, so a show
        // requested from a worker thread takes effect only when the UI queue reaches it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mProgressBarHandler == null) {
                    mProgressBarHandler = new ProgressBarHandler(mActivity);
                }
                mLoaderCount++;
                // show is called on every request, even when the handler is already visible from
                // an earlier call that has not finished.
                mProgressBarHandler.show();
            }
        });
    }

    /**
     * Hides the handler once every showLoader has been matched by a dismissLoader; because both
     * posts go to the same UI queue, a show posted earlier always runs first.
     */
    public  void dismissLoader(final Activity mActivity) {

        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The decrement happens before the test, so the test sees the new value: a count
                // of 1 becomes 0 and hides the loader, while a count of 2 becomes 1 and leaves it
                // shown.
                if (--mLoaderCount == 0) {
                    mProgressBarHandler.hide();
                }
            }
        });
    }

    /**
     * Builds and shows the no-connection dialog on the UI thread, because callers reach it from
     * worker threads. Each call creates a new dialog, so several requests failing the check at
     * once each show their own.
     */
    public  void checkNetworkConnection(final Activity activity){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("No internet Connection");
                builder.setMessage("Please turn on internet connection to continue");

                // The only button is close, which just dismisses the dialog. No retry is offered,
                // so the request that failed the check is not sent again.
                builder.setNegativeButton("close", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        });

    }

    /**
     * Returns true only when an active network reports connected and the DNS probe resolves. On
     * either failure it shows the dialog and returns false. Because the probe blocks, it is called
     * here only from worker threads, since Android rejects network access on the main thread by
     * default.
     */
    public  boolean isNetworkConnectionAvailable(Activity activity) {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and the null test
        // below treats that as not connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            isConnected = true;
        }
        if (isConnected) {
            Log.d("Network", "Connected");

            // On a connected network whose DNS lookup fails this shows the no-connection dialog too.
            if(isInternetAvailable()){


            }else{
                checkNetworkConnection(activity);
                return false;

            }

        } else {
            // No network is active at all.
            checkNetworkConnection(activity);
            Log.d("Network", "Not Connected");
            return false;
        }
        // This return is reached only when a network is active and the DNS lookup returned without
        // throwing.
        return true;
    }

    // Resolving a public host name tells whether DNS, and so the internet, is reachable.
    public boolean isInternetAvailable()
    {
        try
        {
            // getByName blocks for the lookup and throws UnknownHostException when the name cannot
            // be resolved. The empty catch then falls through to return false.
            InetAddress address = InetAddress.getByName("www.google.com");
            return !address.equals("");
        }
        catch (UnknownHostException e) {
        }
        return false;
    }

}
