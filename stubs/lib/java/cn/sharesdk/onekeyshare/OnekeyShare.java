// Stand-in for Mob ShareSDK's OnekeyShare, written for this app: keeps the share fields and
// show() opens the system ACTION_SEND text/plain chooser.
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title, titleUrl, text, imageUrl, url, comment, site, siteUrl;

    /**
     * Empty here; in OnekeyShare this stops client SSO login during authorization.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void show(Context context) {
        // imageUrl, comment and siteUrl are kept but never shared, unlike in OnekeyShare.
        String link = url != null ? url : titleUrl;
        StringBuilder body = new StringBuilder(text != null ? text : "");
        if (link != null) body.append(body.length() > 0 ? "\n" : "").append(link);
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, site != null ? site : title);
        if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
