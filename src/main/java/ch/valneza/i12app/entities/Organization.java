/*
 * A company entry of a stock exchange box. chart_url and swissquote_url use their JSON keys as
 * Java names, so renaming those fields breaks the mapping.
 */
package ch.valneza.i12app.entities;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Organization implements Serializable {

    private static final long serialVersionUID = 1L;

    public String id;
    public String name;
    public String isin;
    public String chart_url;
    public String swissquote_url;
}
