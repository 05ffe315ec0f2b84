package ch.valneza.unity.firebase.events.model;

/**
 * One alert as configured in remote config (JSON): what to show, when (predicate over the local
 * app events), where (supportedEvents) and how often (maxImpressions, minFrequency in hours).
 */
public class FirebaseConfigMessage {

    private String type;
    private String title;
    private String text;
    private String message;
    private String predicate;
    private java.util.List<String> supportedEvents;
    private String maxImpressions;
    private String minFrequency;
    private Integer minAndroidAPI;
    private String buttonLabel;
    private String buttonCustomUrl;
    private String negativeButton;
    private String blocking;
    private String appUpdate;
    private String available;
    private String firebaseInAppTrigger;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPredicate() {
        return predicate;
    }

    public void setPredicate(String predicate) {
        this.predicate = predicate;
    }

    public java.util.List<String> getSupportedEvents() {
        return supportedEvents;
    }

    public void setSupportedEvents(java.util.List<String> supportedEvents) {
        this.supportedEvents = supportedEvents;
    }

    public String getMaxImpressions() {
        return maxImpressions;
    }

    public void setMaxImpressions(String maxImpressions) {
        this.maxImpressions = maxImpressions;
    }

    public String getMinFrequency() {
        return minFrequency;
    }

    public void setMinFrequency(String minFrequency) {
        this.minFrequency = minFrequency;
    }

    public Integer getMinAndroidAPI() {
        return minAndroidAPI;
    }

    public void setMinAndroidAPI(Integer minAndroidAPI) {
        this.minAndroidAPI = minAndroidAPI;
    }

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public String getButtonCustomUrl() {
        return buttonCustomUrl;
    }

    public void setButtonCustomUrl(String buttonCustomUrl) {
        this.buttonCustomUrl = buttonCustomUrl;
    }

    public String getNegativeButton() {
        return negativeButton;
    }

    public void setNegativeButton(String negativeButton) {
        this.negativeButton = negativeButton;
    }

    public String getBlocking() {
        return blocking;
    }

    public void setBlocking(String blocking) {
        this.blocking = blocking;
    }

    public String getAppUpdate() {
        return appUpdate;
    }

    public void setAppUpdate(String appUpdate) {
        this.appUpdate = appUpdate;
    }

    public String getAvailable() {
        return available;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public String getFirebaseInAppTrigger() {
        return firebaseInAppTrigger;
    }

    public void setFirebaseInAppTrigger(String firebaseInAppTrigger) {
        this.firebaseInAppTrigger = firebaseInAppTrigger;
    }
}
