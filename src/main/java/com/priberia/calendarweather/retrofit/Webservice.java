/*
 * Declares the backend endpoints as a Retrofit interface. ApiUtil builds it against a base URL
 * that ends in a slash, so each relative path such as app_info.php is appended to that base.
 * RequestBody arguments are sent unchanged, @Query values go into the query string, and replies
 * are decoded by the Gson converter registered in RetrofitAPI, with callbacks delivered on the
 * main thread. Each returned Call runs only once; clone it to repeat a request.
 */
package com.priberia.calendarweather.retrofit;

import androidx.annotation.Keep;

import com.priberia.calendarweather.response.AppInfoModel;
import com.priberia.calendarweather.response.AstrologerModel;
import com.priberia.calendarweather.response.FestivalListModel;
import com.priberia.calendarweather.response.HoroscopeListModel;
import com.priberia.calendarweather.response.ShuvakaryaListModel;
import com.priberia.calendarweather.response.UserDetailsResponse;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

@Keep
public interface Webservice {

    @POST("app_info.php")
    Call<AppInfoModel> appInfo(@Body RequestBody body);

    /**
     * Call<String> replies go through the same Gson converter, so the body is read as a single
     * JSON string value.
     */
    @POST("astrologer_login.php")
    Call<String> loginAstrologer(@Body RequestBody body);

    @POST("pd_email.php")
    Call<String> passwordReset(@Body RequestBody body);

    @POST("astrologer_details.php")
    Call<AstrologerModel> viewAstrologerDetails(@Body RequestBody body);

    /**
     * A Void reply is discarded, so only the HTTP status reaches the callback. Both ints are sent
     * as the ROW_ID and VIEW query values.
     */
    @GET("astrologer_view.php")
    Call<Void> getAstrologerView(@Query("ROW_ID") int rowId, @Query("VIEW") int viewCount);

    @GET("astrologer_like.php")
    Call<Void> getAstrologerLike(@Query("ROW_ID") int rowId, @Query("LIKE") int disableLike);

    /**
     * The int is sent as VERSION_CODES in the query string next to the body, as on the other
     * submit endpoints.
     */
    @POST("astrologer_submit.php")
    Call<String> postAstrologer(@Body RequestBody body, @Query("VERSION_CODES") int version);

    @GET("user_details.php")
    Call<UserDetailsResponse> getUserDetails(@Query("UID") String userId);

    /**
     * Retrofit leaves a null location or lang out of the query string instead of sending it empty.
     */
    @POST("astrologer_list.php")
    Call<List<AstrologerModel>> getAstrologer(@Body RequestBody body, @Query("location") String location, @Query("lang") String language);

    @POST("astrologer_search.php")
    Call<List<AstrologerModel>> searchAstrologer(@Body RequestBody body, @Query("location") String location, @Query("lang") String language, @Query("search") String searchText);

    /**
     * The file is the only multipart part, while fileName and VERSION_CODES travel in the query
     * string. Whoever reads the raw ResponseBody must close it.
     */
    @Multipart
    @POST("ImageUpload.php")
    Call<ResponseBody> uploadImage(@Part MultipartBody.Part file,
                                   @Query("fileName") String fileName,
                                   @Query("VERSION_CODES") int version);

    @POST("astrologer_publish.php")
    Call<String> publishAstro(@Body RequestBody requestBody);

    @GET("horoscope_list.php")
    Call<HoroscopeListModel> getHoroscopeList(@Query("LANG") String language);

    @POST("festival_change_submit.php")
    Call<String> postFestivalChange(@Body RequestBody body,
                                    @Query("YEAR") int year,
                                    @Query("LANG") String language,
                                    @Query("VERSION_CODES") int version);

    @GET("festival_list.php")
    Call<FestivalListModel> getFestivalList(@Query("YEAR") int year, @Query("LANG") String language);

    @GET("shuvakarya_list.php")
    Call<ShuvakaryaListModel> getShuvakaryaList(@Query("YEAR") int year, @Query("MONTH") int month, @Query("LANG") String language);

    @POST("shuva_karya_submit.php")
    Call<String> postShuvaKaryaChange(@Body RequestBody body,
                                      @Query("YEAR") int year,
                                      @Query("MONTH") int month,
                                      @Query("LANG") String language,
                                      @Query("VERSION_CODES") int version);

    @POST("purchase_details.php")
    Call<String> purchaseDetails(@Body RequestBody body);

    @POST("apply_coupon.php")
    Call<String> applyCoupon(@Body RequestBody body);

    @POST("request_access.php")
    Call<String> requestAccess(@Body RequestBody body);

}
