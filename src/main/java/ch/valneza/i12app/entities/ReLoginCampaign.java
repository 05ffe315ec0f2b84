/*
 * Settings for a re-login prompt, holding an enabled flag, texts, an image, a link and button
 * labels, whose snake-case keys are mapped with Gson SerializedName.
 */
package ch.valneza.i12app.entities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReLoginCampaign implements Serializable
{
  public boolean enabled;

  public String title;

  public String text;

  public String image;

  public String url;

  @SerializedName("ok_button")
  public String okButton;

  @SerializedName("cancel_button")
  public String cancelButton;

}
