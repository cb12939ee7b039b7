// The upload service the app sends photos and files to (Qiniu's form upload) can't be had: the replacement server keeps each upload under its key.
package stubserver;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Uploads {
    private static final Pattern KEY = Pattern.compile("name=\"key\"\r\n(?:[^\r\n]+\r\n)*\r\n([^\r\n]*)\r\n");

    /** A multipart form upload: stored in table "upload" {key, form}; the reply is the service's own {key, hash}. */
    static byte[] receive(Store db, byte[] form) {
        String text = new String(form, StandardCharsets.ISO_8859_1);
        Matcher key = KEY.matcher(text);
        String k = key.find() ? new String(key.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "";
        JsonObject upload = new JsonObject();
        upload.addProperty("key", k);
        upload.addProperty("form", text);
        db.insert("upload", upload);
        return ("{\"key\":\"" + k + "\",\"hash\":\"" + Integer.toHexString(text.hashCode()) + "\"}").getBytes(StandardCharsets.UTF_8);
    }
}
