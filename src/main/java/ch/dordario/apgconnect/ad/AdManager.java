package ch.dordario.apgconnect.ad;

import android.content.Context;

import ch.dordario.apgconnect.c.KeywordStore;

import java.util.Set;

public class AdManager
{
    private final KeywordStore keywordStore;

    public AdManager(Context context) {
        keywordStore = new KeywordStore(context);
    }

    public Set<String> getKeywords() {
        return keywordStore.getKeywords();
    }
}
