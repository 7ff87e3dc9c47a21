/*
 * Bundles one TbVmsFormDto with a list of TbVmsFormObjectDetlDto entries under the JSON keys form
 * and objects, so one payload carries a form and its objects together. It is built through its
 * builder or filled by Jackson through the setters. Its equality, hash and text form delegate to
 * the nested form and list.
 */
package com.torvaren.op.dto.its.vms;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import lombok.Builder;

import java.io.Serializable;
import java.util.List;

@ApiModel(value = "TbVmsFormDetlDto(VMS FORM 상세 정보)")
public class TbVmsFormDetlDto implements Serializable {
    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "FORM 정보")
    @JsonProperty(value = "form")
    private TbVmsFormDto form;

    @ApiModelProperty(value = "FORM 객체 목록")
    @JsonProperty(value = "objects")
    private List<TbVmsFormObjectDetlDto> objects;

    /**
     * The list reference is stored as given, not copied, so later changes to the caller's list
     * show through getObjects and alter equals and hashCode results.
     */
    @Builder
    TbVmsFormDetlDto(TbVmsFormDto form, List<TbVmsFormObjectDetlDto> objects) {
        this.form = form;
        this.objects = objects;
    }

    /**
     * @return the form
     */
    public TbVmsFormDto getForm() {
        return form;
    }

    /**
     * @return the objects
     */
    public List<TbVmsFormObjectDetlDto> getObjects() {
        return objects;
    }

    /**
     * @param form the form to set
     */
    @JsonProperty(value = "form" )
    public void setForm(TbVmsFormDto form) {
        this.form = form;
    }

    /**
     * @param objects the objects to set
     */
    @JsonProperty(value = "objects" )
    public void setObjects(List<TbVmsFormObjectDetlDto> objects) {
        this.objects = objects;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof TbVmsFormDetlDto)) return false;
        final TbVmsFormDetlDto other = (TbVmsFormDetlDto) o;
        if (!other.canEqual((Object) this)) return false;
        final Object this$form = this.getForm();
        final Object other$form = other.getForm();
        if (this$form == null ? other$form != null : !this$form.equals(other$form)) return false;
        // List equality is element-wise and order-sensitive, so the same objects in another order
        // make two instances unequal.
        final Object this$objects = this.getObjects();
        final Object other$objects = other.getObjects();
        if (this$objects == null ? other$objects != null : !this$objects.equals(other$objects)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof TbVmsFormDetlDto;
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 1*59+43=102, then 102*59+43=6061; a change to any
        // element of the list changes the hash.
        final int PRIME = 59;
        int result = 1;
        final Object $form = this.getForm();
        result = result * PRIME + ($form == null ? 43 : $form.hashCode());
        final Object $objects = this.getObjects();
        result = result * PRIME + ($objects == null ? 43 : $objects.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TbVmsFormDetlDto(form=" + this.getForm() + ", objects=" + this.getObjects() + ")";
    }

}
