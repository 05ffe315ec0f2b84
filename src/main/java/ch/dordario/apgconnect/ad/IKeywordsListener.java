package ch.dordario.apgconnect.ad;

import java.util.Set;

public interface IKeywordsListener
{
    void didUpdateKeywords(Set<String> keywords);
}
