package ca.evratec.wlednativeandroid.model.githubapi;

import a7.b0_2;
import a7.l_2;
import a7.s_2;

import b7.e_2;

import f7.i_2;

import g7.p_2;

import h5.a0_2;

/**
 * Maps an object with snake_case keys to Uploader and back. All 18 properties are required when
 * reading, and all 18 are always written.
 */
public final class UploaderJsonAdapter extends l_2 {
    public final a0_2 options;
    public final l_2 stringAdapter;
    public final l_2 intAdapter;
    public final l_2 booleanAdapter;

    public UploaderJsonAdapter(b0_2 moshi) {
        super();
        i_2.r("moshi", moshi);
        // The position of each name in this list is the case number in the switch in a().
        // Reordering or inserting a name means renumbering the cases, or values land in the wrong
        // field.
        this.options = a0_2.h("login", "id", "node_id", "avatar_url", "gravatar_id", "url", "html_url", "followers_url", "following_url", "gists_url", "starred_url", "subscriptions_url", "organizations_url", "repos_url", "events_url", "received_events_url", "type", "site_admin");
        Class<String> stringClass = String.class;
        p_2 noAnnotations = p_2.e;
        // This one adapter serves all sixteen string properties. Only id and site_admin use their
        // own adapters.
        this.stringAdapter = moshi.b(stringClass, noAnnotations, "login");
        this.intAdapter = moshi.b(int.class, noAnnotations, "id");
        this.booleanAdapter = moshi.b(boolean.class, noAnnotations, "siteAdmin");
    }

    @Override
    public final Object a(a7.p_2 reader) {
        i_2.r("reader", reader);
        reader.b();
        String login = null;
        // Boxed so that null can mean "not seen yet". The built Uploader still gets a primitive
        // int.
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
        // Boxed for the same reason as id. The result stores a primitive boolean.
        Boolean siteAdmin = null;
        // If a name appears twice, the later value overwrites the earlier one, so only the last
        // occurrence counts.
        while (reader.N()) {
            int selectedIndex = reader.m0(this.options);
            l_2 stringAdapter2 = this.stringAdapter;
            switch (selectedIndex) {
                // A name not found in options does not fail the read. Its value is passed over and
                // the loop goes on, so extra keys are tolerated.
                case -1:
                    reader.n0();
                    reader.o0();
                    break;
                case 0:
                    login = (String) stringAdapter2.a(reader);
                    // A key that is present with a JSON null value fails right here, naming both
                    // the property and the key. A key that never appears is caught only after the
                    // object ends.
                    if (login == null) {
                        throw e_2.j("login", "login", reader);
                    }
                    // This ends with continue while the other cases use break. Both simply resume
                    // the loop.
                    continue;
                case 1:
                    id = (Integer) intAdapter.a(reader);
                    if (id == null) {
                        throw e_2.j("id", "id", reader);
                    }
                    break;
                case 2:
                    nodeId = (String) stringAdapter2.a(reader);
                    if (nodeId == null) {
                        throw e_2.j("nodeId", "node_id", reader);
                    }
                    break;
                case 3:
                    avatarUrl = (String) stringAdapter2.a(reader);
                    if (avatarUrl == null) {
                        throw e_2.j("avatarUrl", "avatar_url", reader);
                    }
                    break;
                case 4:
                    gravatarId = (String) stringAdapter2.a(reader);
                    if (gravatarId == null) {
                        throw e_2.j("gravatarId", "gravatar_id", reader);
                    }
                    break;
                case 5:
                    url = (String) stringAdapter2.a(reader);
                    if (url == null) {
                        throw e_2.j("url", "url", reader);
                    }
                    break;
                case 6:
                    htmlUrl = (String) stringAdapter2.a(reader);
                    if (htmlUrl == null) {
                        throw e_2.j("htmlUrl", "html_url", reader);
                    }
                    break;
                case 7:
                    followersUrl = (String) stringAdapter2.a(reader);
                    if (followersUrl == null) {
                        throw e_2.j("followersUrl", "followers_url", reader);
                    }
                    break;
                case 8:
                    followingUrl = (String) stringAdapter2.a(reader);
                    if (followingUrl == null) {
                        throw e_2.j("followingUrl", "following_url", reader);
                    }
                    break;
                case 9:
                    gistsUrl = (String) stringAdapter2.a(reader);
                    if (gistsUrl == null) {
                        throw e_2.j("gistsUrl", "gists_url", reader);
                    }
                    break;
                case 10:
                    starredUrl = (String) stringAdapter2.a(reader);
                    if (starredUrl == null) {
                        throw e_2.j("starredUrl", "starred_url", reader);
                    }
                    break;
                case 11:
                    subscriptionsUrl = (String) stringAdapter2.a(reader);
                    if (subscriptionsUrl == null) {
                        throw e_2.j("subscriptionsUrl", "subscriptions_url", reader);
                    }
                    break;
                case 12:
                    organizationsUrl = (String) stringAdapter2.a(reader);
                    if (organizationsUrl == null) {
                        throw e_2.j("organizationsUrl", "organizations_url", reader);
                    }
                    break;
                case 13:
                    reposUrl = (String) stringAdapter2.a(reader);
                    if (reposUrl == null) {
                        throw e_2.j("reposUrl", "repos_url", reader);
                    }
                    break;
                case 14:
                    eventsUrl = (String) stringAdapter2.a(reader);
                    if (eventsUrl == null) {
                        throw e_2.j("eventsUrl", "events_url", reader);
                    }
                    break;
                case 15:
                    receivedEventsUrl = (String) stringAdapter2.a(reader);
                    if (receivedEventsUrl == null) {
                        throw e_2.j("receivedEventsUrl", "received_events_url", reader);
                    }
                    break;
                case 16:
                    type = (String) stringAdapter2.a(reader);
                    if (type == null) {
                        throw e_2.j("type", "type", reader);
                    }
                    break;
                case 17:
                    siteAdmin = (Boolean) booleanAdapter.a(reader);
                    if (siteAdmin == null) {
                        throw e_2.j("siteAdmin", "site_admin", reader);
                    }
                    break;
                default:
                    continue;
            }
        }
        // Once the object has ended, the first missing property in this fixed order is the one
        // reported. Only one missing field is named per failure.
        reader.D();
        if (login == null) {
            throw e_2.e("login", "login", reader);
        } else if (id == null) {
            throw e_2.e("id", "id", reader);
        } else {
            int intId = id.intValue();
            if (nodeId == null) {
                throw e_2.e("nodeId", "node_id", reader);
            } else if (avatarUrl == null) {
                throw e_2.e("avatarUrl", "avatar_url", reader);
            } else if (gravatarId == null) {
                throw e_2.e("gravatarId", "gravatar_id", reader);
            } else if (url == null) {
                throw e_2.e("url", "url", reader);
            } else if (htmlUrl == null) {
                throw e_2.e("htmlUrl", "html_url", reader);
            } else if (followersUrl == null) {
                throw e_2.e("followersUrl", "followers_url", reader);
            } else if (followingUrl == null) {
                throw e_2.e("followingUrl", "following_url", reader);
            } else if (gistsUrl == null) {
                throw e_2.e("gistsUrl", "gists_url", reader);
            } else if (starredUrl == null) {
                throw e_2.e("starredUrl", "starred_url", reader);
            } else if (subscriptionsUrl == null) {
                throw e_2.e("subscriptionsUrl", "subscriptions_url", reader);
            } else if (organizationsUrl == null) {
                throw e_2.e("organizationsUrl", "organizations_url", reader);
            } else if (reposUrl == null) {
                throw e_2.e("reposUrl", "repos_url", reader);
            } else if (eventsUrl == null) {
                throw e_2.e("eventsUrl", "events_url", reader);
            } else if (receivedEventsUrl == null) {
                throw e_2.e("receivedEventsUrl", "received_events_url", reader);
            } else if (type == null) {
                throw e_2.e("type", "type", reader);
            } else if (siteAdmin != null) {
                boolean booleanSiteAdmin = siteAdmin.booleanValue();
                // Uploader is built with its no-argument constructor and then filled field by
                // field. Every field assigned here must therefore stay assignable from this class.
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
                throw e_2.e("siteAdmin", "site_admin", reader);
            }
        }
    }

    @Override
    public final void d(s_2 writer, Object value) {
        Uploader uploader = (Uploader) value;
        i_2.r("writer", writer);
        // A null value throws instead of being written as JSON null.
        if (uploader != null) {
            writer.b();
            // Keys are written with the same snake_case spelling that a() matches on.
            writer.K("login");
            String login = uploader.login;
            l_2 stringAdapter2 = this.stringAdapter;
            stringAdapter2.d(writer, login);
            writer.K("id");
            Integer id = Integer.valueOf(uploader.id);
            this.intAdapter.d(writer, id);
            writer.K("node_id");
            stringAdapter2.d(writer, uploader.nodeId);
            writer.K("avatar_url");
            stringAdapter2.d(writer, uploader.avatarUrl);
            writer.K("gravatar_id");
            stringAdapter2.d(writer, uploader.gravatarId);
            writer.K("url");
            stringAdapter2.d(writer, uploader.url);
            writer.K("html_url");
            stringAdapter2.d(writer, uploader.htmlUrl);
            writer.K("followers_url");
            stringAdapter2.d(writer, uploader.followersUrl);
            writer.K("following_url");
            stringAdapter2.d(writer, uploader.followingUrl);
            writer.K("gists_url");
            stringAdapter2.d(writer, uploader.gistsUrl);
            writer.K("starred_url");
            stringAdapter2.d(writer, uploader.starredUrl);
            writer.K("subscriptions_url");
            stringAdapter2.d(writer, uploader.subscriptionsUrl);
            writer.K("organizations_url");
            stringAdapter2.d(writer, uploader.organizationsUrl);
            writer.K("repos_url");
            stringAdapter2.d(writer, uploader.reposUrl);
            writer.K("events_url");
            stringAdapter2.d(writer, uploader.eventsUrl);
            writer.K("received_events_url");
            stringAdapter2.d(writer, uploader.receivedEventsUrl);
            writer.K("type");
            stringAdapter2.d(writer, uploader.type);
            writer.K("site_admin");
            this.booleanAdapter.d(writer, Boolean.valueOf(uploader.siteAdmin));
            writer.g();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 30 is the exact length: 20 characters for GeneratedJsonAdapter plus 10
        // for (Uploader).
        String result = new StringBuilder(30).append("GeneratedJsonAdapter(Uploader)").toString();
        i_2.q("toString(...)", result);
        return result;
    }
}
