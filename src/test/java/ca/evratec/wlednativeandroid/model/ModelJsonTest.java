/*
 * Checks that the JSON model classes read the device's state and info document, the request body
 * and the uploader object, and write them back. roundTrip reads a document through a Moshi
 * adapter, writes the value out again and requires the very same text. So every test that uses it
 * also pins key order, number format and which keys are left out. The other tests check the
 * JsonDataException messages for required keys and the values that absent optional keys leave
 * behind.
 */
package ca.evratec.wlednativeandroid.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import ca.evratec.wlednativeandroid.model.githubapi.Uploader;
import ca.evratec.wlednativeandroid.model.wledapi.DeviceStateInfo;
import ca.evratec.wlednativeandroid.model.wledapi.Info;
import ca.evratec.wlednativeandroid.model.wledapi.JsonPost;
import ca.evratec.wlednativeandroid.model.wledapi.State;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;
import java.io.IOException;
import java.util.Arrays;
import org.junit.Test;

public class ModelJsonTest {
    /**
     * One Moshi instance with no added factories serves every test; it creates and caches an
     * adapter per class the first time one is asked for.
     */
    private final Moshi moshi = new Moshi.Builder().build();

    /**
     * Every apostrophe becomes a double quote, so test JSON can sit inside Java strings without
     * escapes; for that reason no value used here can contain an apostrophe.
     */
    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    /**
     * Text equality after fromJson then toJson means the model must write keys in the document's
     * order and must not add keys the document left out. For example, {'bri':5} alone would fail
     * here for JsonPost, since writing adds 'v':false, as the defaults test shows.
     */
    private <T> T roundTrip(Class<T> type, String document) throws IOException {
        JsonAdapter<T> adapter = moshi.adapter(type);
        T value = adapter.fromJson(document);
        assertEquals(document, adapter.toJson(value));
        return value;
    }

    @Test
    public void deviceDocumentReadsAndWritesBack() throws IOException {
        String document = json("{'state':{'on':true,'bri':128,'transition':7,'ps':-1,'pl':-1,"
                + "'nl':{'on':false,'dur':60,'fade':true,'mode':1,'tbri':0,'rem':-1},'lor':0,'mainseg':0,'seg':["
                + "{'id':0,'start':0,'stop':30,'len':30,'grp':1,'spc':0,'on':true,'bri':255,'col':[[255,160,0],[0,0,0]],"
                + "'fx':0,'sx':128,'ix':128,'pal':0,'sel':true,'rev':false,'mi':false},"
                + "{'id':1,'start':30,'stop':60,'on':false,'col':[[0,0,255]]}]},"
                + "'info':{'leds':{'count':60,'pwr':420,'fps':42,'maxpwr':850,'maxseg':16},"
                + "'wifi':{'bssid':'AA:BB:CC:DD:EE:FF','rssi':-61,'signal':78,'channel':6},"
                + "'ver':'0.14.0','vid':2310130,'name':'Desk','str':false,'udpport':21324,'live':false,"
                + "'fxcount':187,'palcount':71,'fs':{'u':12,'t':983,'pmt':1700000000},'arch':'esp32',"
                + "'freeheap':150000,'uptime':3600,'brand':'Brand','product':'Strip','mac':'aabbccddeeff'}}");
        // Every field of this document is present, so the round trip checks that each one is both
        // read and written, and in this order.
        DeviceStateInfo read = roundTrip(DeviceStateInfo.class, document);
        State state = read.state;
        assertEquals(128, state.brightness);
        assertEquals(Integer.valueOf(60), state.nightlight.getDuration());
        // Segment 1 gives a single color triple; colors are read as lists of Integer, hence the
        // comparison with Arrays.asList of ints.
        assertEquals(Arrays.asList(0, 0, 255), state.segment.get(1).colors.get(0));
        Info info = read.info;
        assertEquals("Desk", info.getName());
        // The 'udpport' value 21324 comes back from getSyncReceiveEnabled, so that getter is the
        // one mapped to 'udpport'.
        assertEquals(Integer.valueOf(21324), info.getSyncReceiveEnabled());
        assertEquals(Integer.valueOf(16), info.getLeds().getMaxSegments());
        assertEquals(Integer.valueOf(78), info.getWifi().signal);
        assertEquals(Integer.valueOf(983), info.getFileSystem().spaceTotal);
    }

    @Test
    public void requiredKeysAreNamedWhenMissingOrNull() throws IOException {
        // Smallest info that reads: leds and wifi may be empty objects, while name must be
        // present.
        String info = "'info':{'leds':{},'wifi':{},'name':'x'}";
        // Each message names the missing property and the JSON path of the object that lacked it,
        // $ for the top level.
        assertFails("Required value 'state' missing at $", json("{" + info + "}"));
        assertFails("Required value 'info' missing at $", json("{'state':{'on':true,'bri':1}}"));
        // An explicit null for the boolean 'on' fails while the value is read, with the path of
        // the key, not with a missing-value message.
        assertFails("Expected a boolean but was NULL at path $.state.on",
                json("{'state':{'on':null,'bri':1}," + info + "}"));
        // When the property and JSON names differ the message gives both: brightness is read from
        // 'bri'.
        assertFails("Required value 'brightness' (JSON name 'bri') missing at $.state",
                json("{'state':{'on':true}," + info + "}"));
        assertFails("Required value 'name' missing at $.info", json("{'state':{'on':true,'bri':1},'info':{'leds':{},'wifi':{}}}"));
    }

    /**
     * fail throws AssertionError, which this catch does not take, so a document that reads without
     * error still fails the test; other IOExceptions pass up to the caller.
     */
    private void assertFails(String message, String document) throws IOException {
        try {
            moshi.adapter(DeviceStateInfo.class).fromJson(document);
            fail("read " + document);
        } catch (JsonDataException expected) {
            assertEquals(message, expected.getMessage());
        }
    }

    @Test
    public void absentOptionalKeysTakeTheirDefaults() throws IOException {
        // Only the required keys and a few nested ones are given; every missing optional key must
        // come back null rather than a zero or empty default.
        DeviceStateInfo read = moshi.adapter(DeviceStateInfo.class).fromJson(json(
                "{'state':{'on':false,'bri':0,'nl':{'dur':5}},'info':{'leds':{'count':3},'wifi':{},'name':'x','fs':{'u':1}}}"));
        assertFalse(read.state.isOn);
        assertNull(read.state.transition);
        assertNull(read.state.segment);
        assertNull(read.state.nightlight.getIsOn());
        assertEquals("x", read.info.getName());
        assertEquals(Integer.valueOf(3), read.info.getLeds().getCount());
        assertNull(read.info.getWifi().bssid);
        assertNull(read.info.getFileSystem().spaceTotal);
        assertNull(read.info.getVersion());
        // The request body's 'v' has a false default that is always written, so the output gains
        // 'v':false although the input lacked it, while absent nullable keys stay out.
        JsonPost post = moshi.adapter(JsonPost.class).fromJson(json("{'bri':5}"));
        assertEquals(json("{'bri':5,'v':false}"), moshi.adapter(JsonPost.class).toJson(post));
    }

    @Test
    public void requestBodyAndUploaderGoThereAndBack() throws IOException {
        JsonPost post = roundTrip(JsonPost.class, json("{'on':true,'bri':200,'v':true}"));
        assertEquals(Integer.valueOf(200), post.getBrightness());
        // Builds the uploader object with every string field set to '<key>-value' and site_admin
        // added last; the key order here must match the order the model writes, or roundTrip
        // fails.
        StringBuilder user = new StringBuilder("{'login':'someone','id':42");
        for (String key : new String[] {"node_id", "avatar_url", "gravatar_id", "url", "html_url", "followers_url",
                "following_url", "gists_url", "starred_url", "subscriptions_url", "organizations_url", "repos_url",
                "events_url", "received_events_url", "type"}) {
            user.append(",'").append(key).append("':'").append(key).append("-value'");
        }
        Uploader uploader = roundTrip(Uploader.class, json(user.append(",'site_admin':true}").toString()));
        assertEquals(42, uploader.id);
        assertEquals("received_events_url-value", uploader.receivedEventsUrl);
    }
}
