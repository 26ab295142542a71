/*
 * Converts between JSON objects with snake_case keys and Uploader objects, in both directions,
 * using Moshi. The constructor builds a table of key names and asks Moshi once for String, int and
 * boolean adapters, which fromJson and toJson then share. fromJson looks up each key in the table
 * and reads its value with the matching adapter. Only after the object closes does it check that
 * all eighteen properties arrived, and then it fills a new Uploader. toJson writes the same
 * eighteen keys in the order of the table.
 */
package ca.evratec.wlednativeandroid.model.githubapi;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import com.squareup.moshi.JsonReader.Options;

import java.io.IOException;

public final class UploaderJsonAdapter extends JsonAdapter {
    /**
     * selectName() uses this table to turn a key into its index, or into -1 for a key that is not
     * in it. The table is built once, so each key costs a lookup rather than a chain of string
     * comparisons in the loop.
     */
    public final Options options;
    /**
     * The String adapter serves sixteen keys: every key except id and site_admin.
     */
    public final JsonAdapter stringAdapter;
    /**
     * These two adapters each serve a single key: the int one serves id and the boolean one serves
     * site_admin.
     */
    public final JsonAdapter intAdapter;
    public final JsonAdapter booleanAdapter;

    public UploaderJsonAdapter(Moshi moshi) {
        super();
        // A null Moshi fails here at once instead of at the first adapter lookup below.
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each name in this list is the case number in the switch in fromJson().
        // Reordering or inserting a name means renumbering the cases, or values land in the wrong
        // field.
        this.options = Options.of("login", "id", "node_id", "avatar_url", "gravatar_id", "url", "html_url", "followers_url", "following_url", "gists_url", "starred_url", "subscriptions_url", "organizations_url", "repos_url", "events_url", "received_events_url", "type", "site_admin");
        Class<String> stringClass = String.class;
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // One String adapter serves all sixteen string keys, although it is requested under the
        // name login.
        this.stringAdapter = moshi.adapter(stringClass, noAnnotations, "login");
        // The adapter is requested for the primitive classes, but fromJson gets back boxed Integer
        // and Boolean values, which is why it casts to those types.
        this.intAdapter = moshi.adapter(int.class, noAnnotations, "id");
        this.booleanAdapter = moshi.adapter(boolean.class, noAnnotations, "siteAdmin");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A null local means its key has not appeared yet. If a key appears twice, its later value
        // overwrites the earlier one.
        String login = null;
        Integer id = null;
        String nodeId = null;
        String avatarUrl = null;
        String gravatarId = null;
        String url = null;
        String htmlUrl = null;
        String followersUrl = null;
        String followingUrl = null;
        String gistsUrl = null;
        String starredUrl = null;
        String subscriptionsUrl = null;
        String organizationsUrl = null;
        String reposUrl = null;
        String eventsUrl = null;
        String receivedEventsUrl = null;
        String type = null;
        Boolean siteAdmin = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for any other key. For
            // example, "html_url" gives 6 and "site_admin" gives 17.
            int selectedIndex = reader.selectName(this.options);
            JsonAdapter stringAdapter2 = this.stringAdapter;
            switch (selectedIndex) {
                // An unknown key is dropped together with its whole value, nested objects or
                // arrays included. Extra fields in the input therefore never fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    login = (String) stringAdapter2.fromJson(reader);
                    // A JSON null under a required key fails at once with unexpectedNull, which
                    // names the property and the JSON key. It does not wait for the
                    // missing-property checks after the loop.
                    if (login == null) {
                        throw Util.unexpectedNull("login", "login", reader);
                    }
                    // Here continue and break both lead back to the loop test, because nothing
                    // follows the switch inside the loop.
                    continue;
                case 1:
                    // The boxed result is kept as Integer so that null can still mean "id not
                    // seen" until the checks after the loop.
                    id = (Integer) intAdapter.fromJson(reader);
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader);
                    }
                    break;
                case 2:
                    nodeId = (String) stringAdapter2.fromJson(reader);
                    if (nodeId == null) {
                        throw Util.unexpectedNull("nodeId", "node_id", reader);
                    }
                    break;
                case 3:
                    avatarUrl = (String) stringAdapter2.fromJson(reader);
                    if (avatarUrl == null) {
                        throw Util.unexpectedNull("avatarUrl", "avatar_url", reader);
                    }
                    break;
                case 4:
                    gravatarId = (String) stringAdapter2.fromJson(reader);
                    if (gravatarId == null) {
                        throw Util.unexpectedNull("gravatarId", "gravatar_id", reader);
                    }
                    break;
                case 5:
                    url = (String) stringAdapter2.fromJson(reader);
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader);
                    }
                    break;
                case 6:
                    htmlUrl = (String) stringAdapter2.fromJson(reader);
                    if (htmlUrl == null) {
                        throw Util.unexpectedNull("htmlUrl", "html_url", reader);
                    }
                    break;
                case 7:
                    followersUrl = (String) stringAdapter2.fromJson(reader);
                    if (followersUrl == null) {
                        throw Util.unexpectedNull("followersUrl", "followers_url", reader);
                    }
                    break;
                case 8:
                    followingUrl = (String) stringAdapter2.fromJson(reader);
                    if (followingUrl == null) {
                        throw Util.unexpectedNull("followingUrl", "following_url", reader);
                    }
                    break;
                case 9:
                    gistsUrl = (String) stringAdapter2.fromJson(reader);
                    if (gistsUrl == null) {
                        throw Util.unexpectedNull("gistsUrl", "gists_url", reader);
                    }
                    break;
                case 10:
                    starredUrl = (String) stringAdapter2.fromJson(reader);
                    if (starredUrl == null) {
                        throw Util.unexpectedNull("starredUrl", "starred_url", reader);
                    }
                    break;
                case 11:
                    subscriptionsUrl = (String) stringAdapter2.fromJson(reader);
                    if (subscriptionsUrl == null) {
                        throw Util.unexpectedNull("subscriptionsUrl", "subscriptions_url", reader);
                    }
                    break;
                case 12:
                    organizationsUrl = (String) stringAdapter2.fromJson(reader);
                    if (organizationsUrl == null) {
                        throw Util.unexpectedNull("organizationsUrl", "organizations_url", reader);
                    }
                    break;
                case 13:
                    reposUrl = (String) stringAdapter2.fromJson(reader);
                    if (reposUrl == null) {
                        throw Util.unexpectedNull("reposUrl", "repos_url", reader);
                    }
                    break;
                case 14:
                    eventsUrl = (String) stringAdapter2.fromJson(reader);
                    if (eventsUrl == null) {
                        throw Util.unexpectedNull("eventsUrl", "events_url", reader);
                    }
                    break;
                case 15:
                    receivedEventsUrl = (String) stringAdapter2.fromJson(reader);
                    if (receivedEventsUrl == null) {
                        throw Util.unexpectedNull("receivedEventsUrl", "received_events_url", reader);
                    }
                    break;
                case 16:
                    type = (String) stringAdapter2.fromJson(reader);
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader);
                    }
                    break;
                case 17:
                    // site_admin is the only key read through the boolean adapter. Its value stays
                    // boxed for the same reason as id.
                    siteAdmin = (Boolean) booleanAdapter.fromJson(reader);
                    if (siteAdmin == null) {
                        throw Util.unexpectedNull("siteAdmin", "site_admin", reader);
                    }
                    break;
                // selectName yields only -1 or an index below eighteen, so this branch is not
                // reached while the table and the cases stay in step.
                default:
                    continue;
            }
        }
        // endObject consumes the closing brace, which leaves the reader positioned after this
        // object for whatever the caller reads next.
        reader.endObject();
        // Required properties are checked in a fixed order, and only the first absent one is
        // reported. For example, input with only login and id fails on node_id, even if site_admin
        // is also absent.
        if (login == null) {
            throw Util.missingProperty("login", "login", reader);
        } else if (id == null) {
            throw Util.missingProperty("id", "id", reader);
        } else {
            // id is unboxed only after login and id are known to be present, so the unboxing
            // cannot meet a null.
            int intId = id.intValue();
            if (nodeId == null) {
                throw Util.missingProperty("nodeId", "node_id", reader);
            } else if (avatarUrl == null) {
                throw Util.missingProperty("avatarUrl", "avatar_url", reader);
            } else if (gravatarId == null) {
                throw Util.missingProperty("gravatarId", "gravatar_id", reader);
            } else if (url == null) {
                throw Util.missingProperty("url", "url", reader);
            } else if (htmlUrl == null) {
                throw Util.missingProperty("htmlUrl", "html_url", reader);
            } else if (followersUrl == null) {
                throw Util.missingProperty("followersUrl", "followers_url", reader);
            } else if (followingUrl == null) {
                throw Util.missingProperty("followingUrl", "following_url", reader);
            } else if (gistsUrl == null) {
                throw Util.missingProperty("gistsUrl", "gists_url", reader);
            } else if (starredUrl == null) {
                throw Util.missingProperty("starredUrl", "starred_url", reader);
            } else if (subscriptionsUrl == null) {
                throw Util.missingProperty("subscriptionsUrl", "subscriptions_url", reader);
            } else if (organizationsUrl == null) {
                throw Util.missingProperty("organizationsUrl", "organizations_url", reader);
            } else if (reposUrl == null) {
                throw Util.missingProperty("reposUrl", "repos_url", reader);
            } else if (eventsUrl == null) {
                throw Util.missingProperty("eventsUrl", "events_url", reader);
            } else if (receivedEventsUrl == null) {
                throw Util.missingProperty("receivedEventsUrl", "received_events_url", reader);
            } else if (type == null) {
                throw Util.missingProperty("type", "type", reader);
            } else if (siteAdmin != null) {
                boolean booleanSiteAdmin = siteAdmin.booleanValue();
                // The Uploader is built with its no-argument constructor and then filled field by
                // field, so each field assigned below must be reachable from this class.
                Uploader uploader = new Uploader();
                uploader.login = login;
                uploader.id = intId;
                uploader.nodeId = nodeId;
                uploader.avatarUrl = avatarUrl;
                uploader.gravatarId = gravatarId;
                uploader.url = url;
                uploader.htmlUrl = htmlUrl;
                uploader.followersUrl = followersUrl;
                uploader.followingUrl = followingUrl;
                uploader.gistsUrl = gistsUrl;
                uploader.starredUrl = starredUrl;
                uploader.subscriptionsUrl = subscriptionsUrl;
                uploader.organizationsUrl = organizationsUrl;
                uploader.reposUrl = reposUrl;
                uploader.eventsUrl = eventsUrl;
                uploader.receivedEventsUrl = receivedEventsUrl;
                uploader.type = type;
                uploader.siteAdmin = booleanSiteAdmin;
                return uploader;
            } else {
                throw Util.missingProperty("siteAdmin", "site_admin", reader);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        // The cast runs before any check. A value of another type fails with ClassCastException,
        // while null passes the cast and reaches the throw at the end.
        Uploader uploader = (Uploader) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // Every property is written, in the same order as the options table, and none is skipped
        // or defaulted.
        if (uploader != null) {
            writer.beginObject();
            // Keys are written with the same snake_case spelling that fromJson() matches on.
            writer.name("login");
            String login = uploader.login;
            JsonAdapter stringAdapter2 = this.stringAdapter;
            stringAdapter2.toJson(writer, login);
            writer.name("id");
            // id and siteAdmin are boxed because the adapters accept their values as Object.
            Integer id = Integer.valueOf(uploader.id);
            this.intAdapter.toJson(writer, id);
            writer.name("node_id");
            stringAdapter2.toJson(writer, uploader.nodeId);
            writer.name("avatar_url");
            stringAdapter2.toJson(writer, uploader.avatarUrl);
            writer.name("gravatar_id");
            stringAdapter2.toJson(writer, uploader.gravatarId);
            writer.name("url");
            stringAdapter2.toJson(writer, uploader.url);
            writer.name("html_url");
            stringAdapter2.toJson(writer, uploader.htmlUrl);
            writer.name("followers_url");
            stringAdapter2.toJson(writer, uploader.followersUrl);
            writer.name("following_url");
            stringAdapter2.toJson(writer, uploader.followingUrl);
            writer.name("gists_url");
            stringAdapter2.toJson(writer, uploader.gistsUrl);
            writer.name("starred_url");
            stringAdapter2.toJson(writer, uploader.starredUrl);
            writer.name("subscriptions_url");
            stringAdapter2.toJson(writer, uploader.subscriptionsUrl);
            writer.name("organizations_url");
            stringAdapter2.toJson(writer, uploader.organizationsUrl);
            writer.name("repos_url");
            stringAdapter2.toJson(writer, uploader.reposUrl);
            writer.name("events_url");
            stringAdapter2.toJson(writer, uploader.eventsUrl);
            writer.name("received_events_url");
            stringAdapter2.toJson(writer, uploader.receivedEventsUrl);
            writer.name("type");
            stringAdapter2.toJson(writer, uploader.type);
            writer.name("site_admin");
            this.booleanAdapter.toJson(writer, Boolean.valueOf(uploader.siteAdmin));
            writer.endObject();
            return;
        }
        // Null is refused rather than written as JSON null. Callers that need null output must
        // wrap this adapter with nullSafe(), as the message says.
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // Returns a fixed label that identifies the adapter when printed. The capacity 30 equals
        // the label's length.
        String result = new StringBuilder(30).append("GeneratedJsonAdapter(Uploader)").toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }
}
