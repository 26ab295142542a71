/*
 * Describes one user account from the code host's JSON: login, numeric id, account type, an admin
 * flag and a set of URL fields, all mutable and public.
 */
package ca.evratec.wlednativeandroid.model.githubapi;

import com.squareup.moshi.JsonClass;

/** A code-host user (an uploader), filled field by field by its adapter. */
@JsonClass(generateAdapter = true)
public final class Uploader {
    public String login;
    /**
     * A primitive, so an id that is never set stays 0 and cannot be told apart from a real 0.
     */
    public int id;
    public String nodeId;
    public String avatarUrl;
    public String gravatarId;
    public String url;
    public String htmlUrl;
    public String followersUrl;
    public String followingUrl;
    public String gistsUrl;
    public String starredUrl;
    public String subscriptionsUrl;
    public String organizationsUrl;
    public String reposUrl;
    public String eventsUrl;
    public String receivedEventsUrl;
    public String type;
    public boolean siteAdmin;
}
