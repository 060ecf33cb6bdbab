/*
 * Exercises RestfulConverterFactory by asking it for a RestfulResponse converter and feeding JSON
 * bodies straight into it. One case shows that create with a wrapper class and an element class
 * yields a MultiPagerModel whose content holds GDPackage objects. The other shows how a failure
 * envelope fills code, message and action.
 */
package valrovik.com.provider.http.converter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import valrovik.com.provider.http.response.MultiPagerModel;
import valrovik.com.provider.http.response.RestfulResponse;
import valrovik.com.provider.model.GDPackage;

/** The server's {code, message, action, data} envelope as the app's Retrofit converter reads it. */
@RunWith(RobolectricTestRunner.class)
public class RestfulConverterFactoryTest {

    private static RestfulResponse<?> convert(Converter.Factory factory, String json) throws Exception {
        // Retrofit.Builder requires a base URL, so one is given; the test sends no request.
        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://example.invalid/").build();
        // The raw RestfulResponse class with no annotations is all the factory gets here, so the
        // data types come only from the create arguments.
        Converter<ResponseBody, ?> converter = factory.responseBodyConverter(RestfulResponse.class, new Annotation[0], retrofit);
        return (RestfulResponse<?>) converter.convert(ResponseBody.create(json, MediaType.get("application/json")));
    }

    @Test
    public void pagedDataIsRebuiltAsTheElementType() throws Exception {
        RestfulResponse<?> response = convert(RestfulConverterFactory.create(MultiPagerModel.class, GDPackage.class),
                "{\"code\":1,\"message\":\"ok\",\"data\":{\"content\":[{\"id\":7,\"name\":\"box\"}],\"last\":true}}");
        assertTrue(response.isSuccess());
        MultiPagerModel<?> page = (MultiPagerModel<?>) response.getData();
        assertTrue(page.isLast());
        GDPackage first = (GDPackage) page.getContent().get(0);
        // The cast succeeding and id 7, name "box" matching the JSON show each content entry was
        // built as GDPackage.
        assertEquals(7, first.getId());
        assertEquals("box", first.getName());
    }

    @Test
    public void errorTextWinsOverMessageAndActionIsKept() throws Exception {
        RestfulResponse<?> response = convert(RestfulConverterFactory.create(GDPackage.class),
                "{\"code\":-1,\"message\":\"m\",\"error\":\"not logged in\",\"action\":\"login\",\"data\":null}");
        assertFalse(response.isSuccess());
        assertEquals(-1, response.getCode());
        // The body's message was "m", but the error text replaces it.
        assertEquals("not logged in", response.getMessage());
        assertEquals("login", response.getAction());
    }
}
