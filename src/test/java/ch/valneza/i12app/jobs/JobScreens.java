package ch.valneza.i12app.jobs;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowLooper;

import ch.valneza.i12app.AppStartTest;
import ch.valneza.i12app.R;
import ch.valneza.i12app.di.components.ActivityComponent;
import ch.valneza.i12app.domain.UnityFeedMapper;
import ch.valneza.i12app.entities.Edition;
import ch.valneza.i12app.entities.Feed;
import ch.valneza.i12app.entities.unity.App12ListResponse;
import ch.valneza.i12app.presenters.interfaces.StoryOverviewPresenter;
import ch.valneza.i12app.ui.activities.MainActivity;
import ch.valneza.i12app.ui.views.StoryOverviewViewImpl;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Stream;

/** What the job tests of this package share: stand-in data, a bound story card, running the main looper, and the texts a window shows. */
final class JobScreens {
    private JobScreens() {
    }

    /**
     * A copy of the stand-in server's data whose remote-config value key is value, set as "stub.data.dir"
     * for the server the test starts next (the shared data stays as it is).
     */
    static Path dataWithRemoteConfig(String key, String value) throws IOException {
        Path copy = dataCopy();
        Path config = copy.resolve("remote-config.json");
        JsonObject values = JsonParser.parseString(new String(Files.readAllBytes(config), StandardCharsets.UTF_8)).getAsJsonObject();
        values.addProperty(key, value);
        Files.write(config, values.toString().getBytes(StandardCharsets.UTF_8));
        return copy;
    }

    /** A copy of the stand-in server's data, set as "stub.data.dir" for the server the test starts next. */
    static Path dataCopy() throws IOException {
        Path source = Paths.get("stubs/stubserver/data");
        Path copy = Files.createTempDirectory("stub-data");
        try (Stream<Path> files = Files.walk(source)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(source.relativize(file).toString());
                if (Files.isDirectory(file)) Files.createDirectories(target);
                else Files.copy(file, target);
            }
        }
        System.setProperty("stub.data.dir", copy.toString());
        return copy;
    }

    /**
     * The story card of the first story of the morning edition, loaded as the app loads it (edition
     * list and story through the app's repository from the stand-in server), bound on the activity.
     */
    static StoryOverviewViewImpl storyCard(MainActivity activity, String baseUrl) {
        ActivityComponent graph = activity.getActivityComponent();
        App12ListResponse list = graph.repository().getApp12ListResponse(baseUrl + "/api/edition/101").toBlocking().first();
        Feed feed = UnityFeedMapper.INSTANCE.convertToFeed(null, list.getContent().getElements().get(0).getElements().get(0), list.getContent());
        graph.loadedFeeds().addLoadedUnityArticle(graph.repository().getUnityArticleItem(baseUrl + "/api/story/" + feed.id).toBlocking().first());
        StoryOverviewViewImpl card = (StoryOverviewViewImpl) LayoutInflater.from(activity).inflate(R.layout.story_overview_layout, null);
        StoryOverviewPresenter.BindStoryOverviewModel model = new StoryOverviewPresenter.BindStoryOverviewModel();
        model.story = feed;
        model.edition = new Edition();
        model.edition.id = "101";
        model.number = 1;
        card.getPresenter().onViewBind(model);
        return card;
    }

    /** Runs the main looper for about rounds tenths of a second, giving background work time. */
    static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(100);
        }
        ShadowLooper.idleMainLooper();
    }

    static List<String> texts(Dialog dialog) {
        return texts(dialog.getWindow().getDecorView());
    }

    static List<String> texts(View root) {
        return AppStartTest.visibleTexts(root);
    }
}
