package com.torvaren.op.xnetudp.service;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

/**
 * FILE NAME	: CenterCommResponseService.java
 * DESC		: VMS 중계서버 명령에 대한 응답 담당 Service
 */
@Slf4j
@Service
public class CenterCommResponseService {

    /**
     * Holds no state and takes no dependencies, so Spring builds it with this no-argument
     * constructor.
     */
    public CenterCommResponseService() {
    }
}
