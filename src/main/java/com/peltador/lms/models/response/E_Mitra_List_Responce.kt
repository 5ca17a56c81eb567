package com.peltador.lms.models.response
