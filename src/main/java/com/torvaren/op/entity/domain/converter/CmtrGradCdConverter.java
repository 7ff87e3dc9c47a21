/*
 * JPA converter, applied automatically, that stores eCmtrGradCd attributes as their code strings
 * through the generic code-value converter.
 */
package com.torvaren.op.entity.domain.converter;

import com.torvaren.op.entity.domain.eCmtrGradCd;

import javax.persistence.Converter;

@Converter(autoApply = true)
public class CmtrGradCdConverter extends CodeValueConverter<eCmtrGradCd>{
    public CmtrGradCdConverter() {
        super(eCmtrGradCd.class);
    }
}
