package com.garrania.traceabilitytool.model.entity;

/**
 * One quality inspector row being edited; stored as JSON in TraceabilityData.check and read back
 * as InspectorListInfo.DataBean, so the names match.
 */
public class InspectorInfo {

    /**
     * These field names are the JSON keys. Renaming one breaks reading stored check data back as
     * InspectorListInfo.DataBean.
     */
    private String id;
    private String photo;
    private String name;
    private String position;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
